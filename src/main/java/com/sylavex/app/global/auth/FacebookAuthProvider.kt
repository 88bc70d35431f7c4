/*
 * Runs Facebook login for a fragment. The constructor registers a FacebookCallback on the shared
 * LoginManager through a private CallbackManager, and login starts a read-permission request. The
 * result arrives only when the host forwards onActivityResult here. Success hands the access token
 * to handleFacebookAccessToken, cancel and error go to authCallback, and destroy removes the
 * registration made at construction.
 */
package com.sylavex.app.global.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.sylavex.app.R

class FacebookAuthProvider(
    private val fragment: Fragment,
    private val authCallback: AuthProvider.AuthCallback? = null
) : AuthProvider {

    companion object {
        private const val FACEBOOK_PERMISSION_PROFILE = "public_profile"
        private const val FACEBOOK_PERMISSION_EMAIL = "email"
        const val NAME = "FACEBOOK_PROVIDER"
    }

    private val callbackManager = CallbackManager.Factory.create()

    private val callback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) = handleFacebookAccessToken(loginResult.accessToken)
        override fun onCancel() {
            authCallback?.onCancel()
        }

        // Authorization failures are reported with the network error text and every other
        // FacebookException with the generic auth text. When authCallback is null, both are
        // dropped.
        override fun onError(error: FacebookException) {
            authCallback?.onError(
                when (error) {
                    is FacebookAuthorizationException -> {
                        fragment.getString(R.string.error_network_common)
                    }
                    else -> {
                        fragment.getString(R.string.error_auth)
                    }
                }
            )
        }
    }

    init {
        LoginManager.getInstance().registerCallback(callbackManager, callback)
    }

    override fun getName() = NAME

    override fun init() {
        super.init()
    }

    override fun login(params: Map<String, Any>) {
        LoginManager.getInstance().logInWithReadPermissions(
            fragment,
            listOf(
                FACEBOOK_PERMISSION_PROFILE,
                FACEBOOK_PERMISSION_EMAIL
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Keeps only the low 16 bits, so a code that arrives with higher bits set, such as 131077,
        // reaches the callback manager as 5.
        val code = requestCode % 65536
        return callbackManager.onActivityResult(code, resultCode, data)
    }

    override fun logout() {
        // Clears the current Facebook session held by the SDK's LoginManager singleton.
        LoginManager.getInstance().logOut()
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        val credential = com.google.firebase.auth.FacebookAuthProvider.getCredential(token.token)
    }

    override fun destroy() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

}
