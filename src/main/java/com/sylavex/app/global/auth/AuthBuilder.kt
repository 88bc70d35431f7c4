/*
 * Wires the sign-in providers to one set of caller lambdas. The full constructor registers email,
 * phone, Facebook and VK providers in an AuthFactory and initialises them, and the public methods
 * forward to that factory. Phone and Facebook successes both deliver a token to onFirebaseLogin,
 * VK delivers its token to onVkLogin, and email delivers ByEmail params, while all four share the
 * cancel and error lambdas. The host fragment must pass its activity results to onActivityResult
 * and call destroy when finished.
 */
package com.sylavex.app.global.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import com.sylavex.domain.model.AuthResult
import com.sylavex.domain.model.params.auth.ByEmail

/**
 * Built with only a fragment, the factory holds no providers, so every login and logout call does
 * nothing.
 */
class AuthBuilder(val fragment: Fragment) {

    private var authFactory = AuthFactory()

    constructor(
        fragment: Fragment,
        onFirebaseLogin: (token: String) -> Unit,
        onVkLogin: (vkToken: String) -> Unit,
        onEmailLogin: (params: ByEmail) -> Unit,
        onCancel: () -> Unit,
        onError: (error: String) -> Unit
    ) : this(fragment) {
        // регистрируем ссылки на соц. окружения
        authFactory.apply {
            // Providers are created inside the constructor, so the fragment must already be
            // attached to an activity, because EmailAuthProvider reads it through requireActivity.
            withProvider(
                EmailAuthProvider(
                    fragment,
                    object : AuthProvider.AuthParamsCallback<ByEmail> {
                        override fun onSuccess(authResult: ByEmail) = onEmailLogin(authResult)
                        override fun onCancel() = onCancel.invoke()
                        override fun onError(message: String) = onError.invoke(message)
                    }
                )
            )
            withProvider(
                PhoneAuthProvider(
                    fragment,
                    object : AuthProvider.AuthCallback {
                        override fun onSuccess(authResult: AuthResult) = onFirebaseLogin(
                            authResult.token
                        )
                        override fun onCancel() = onCancel.invoke()
                        override fun onError(message: String) = onError.invoke(message)
                    }
                )
            )
            withProvider(
                FacebookAuthProvider(
                    fragment,
                    object : AuthProvider.AuthCallback {
                        override fun onSuccess(authResult: AuthResult) = onFirebaseLogin(
                            authResult.token
                        )
                        override fun onCancel() = onCancel.invoke()
                        override fun onError(message: String) = onError.invoke(message)
                    }
                )
            )
            withProvider(
                VkAuthProvider(
                    fragment,
                    object : AuthProvider.AuthCallback {
                        override fun onSuccess(authResult: AuthResult) = onVkLogin(authResult.token)
                        override fun onCancel() = onCancel.invoke()
                        override fun onError(message: String) = onError.invoke(message)
                    }
                )
            )
        }

        authFactory.init()
    }

    fun loginPhone(params: Map<String, Any>) {
        // The factory routes by provider name, so this string must equal the phone provider's
        // getName(); otherwise the call is ignored.
        authFactory.login("PHONE_PROVIDER", params)
    }

    fun loginFacebook() {
        authFactory.login("FACEBOOK_PROVIDER", emptyMap())
    }

    fun loginVk() {
        authFactory.login("VK_PROVIDER", emptyMap())
    }

    fun destroy() {
        authFactory.destroy()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return authFactory.onActivityResult(requestCode, resultCode, data)
    }

    fun logout() {
        authFactory.logout()
    }

}
