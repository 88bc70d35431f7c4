/*
 * Defines the contract every sign-in provider meets, with a no-op default init. It also declares
 * two callbacks: one carries an AuthResult and the other a typed payload.
 */
package com.sylavex.app.global.auth

import android.content.Intent
import com.sylavex.domain.model.AuthResult

interface AuthProvider {

    fun getName(): String

    fun init() {}

    fun login(params: Map<String, Any>)

    fun logout()

    fun destroy()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    interface AuthCallback {
        fun onSuccess(authResult: AuthResult)
        fun onCancel()
        fun onError(message: String)
    }

    interface AuthParamsCallback<T> {
        fun onSuccess(authResult: T)
        fun onCancel()
        fun onError(message: String)
    }

}
