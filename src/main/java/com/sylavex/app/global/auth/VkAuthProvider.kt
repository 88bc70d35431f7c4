/*
 * Wraps the VK SDK as an AuthProvider. The SDK is initialized with the host activity at
 * construction, and login opens VK authorization with offline scope. The outcome comes back
 * through onActivityResult, where the SDK passes it to a callback that reports either the access
 * token or a generic error.
 */
package com.sylavex.app.global.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import com.sylavex.app.R
import com.sylavex.domain.model.AuthResult
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope

class VkAuthProvider(fragment: Fragment, private val authCallback: AuthProvider.AuthCallback? = null): AuthProvider {

    /**
     * requireActivity throws if the fragment is not attached, so the provider must be built while
     * it is.
     */
    private val ctx = fragment.requireActivity()

    init{
        VK.initialize(ctx)
    }

    override fun getName() = NAME

    override fun login(params: Map<String, Any>) {
        VK.login(ctx, setOf(VKScope.OFFLINE))
    }

    /**
     * Returns the SDK's verdict on whether the result belonged to VK authorization.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        VK.onActivityResult(
            requestCode,
            resultCode,
            data,
            handleVkAuthResult()
        )

    override fun logout() {
        VK.logout()
    }

    override fun destroy() {
        // Clears the token the SDK kept for this activity.
        VK.clearAccessToken(ctx)
    }


    /**
     * A new callback is built per result. The VK error code is discarded, so every failure reads
     * the same.
     */
    private fun handleVkAuthResult() =
        object : VKAuthCallback {
            override fun onLogin(token: VKAccessToken) {
                authCallback?.onSuccess(AuthResult(token.accessToken))
            }

            override fun onLoginFailed(errorCode: Int) {
                authCallback?.onError(ctx.getString(R.string.error_auth))
            }
        }

    companion object {
        const val NAME = "VK_PROVIDER"
    }

}
