/*
 * Keeps providers keyed by getName() and fans each lifecycle call out to them in registration
 * order, because mutableMapOf keeps insertion order. A second provider with the same name replaces
 * the first.
 */
package com.sylavex.app.global.auth

import android.content.Intent

class AuthFactory {

    private val providers = mutableMapOf<String, AuthProvider>()

    fun withProvider(provider: AuthProvider): AuthFactory {
        providers[provider.getName()] = provider
        return this
    }

    fun get(key: String): AuthProvider? {
        return if (providers.containsKey(key)) providers[key] else null
    }

    fun init() {
        for ((_, provider) in providers) provider.init()
    }

    fun login(key: String, params: Map<String, Any>) {
        if (providers.containsKey(key)) providers[key]?.login(params)
    }

    fun logout(key: String) {
        if (providers.containsKey(key)) providers[key]?.logout()
    }

    fun logout() {
        for ((_, provider) in providers) provider.logout()
    }

    fun destroy() {
        for ((_, provider) in providers) provider.destroy()
    }

    /**
     * map calls every provider before the check, so each one still sees the result after another
     * has claimed it; the method returns true if at least one did.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        providers.map {
            it.value.onActivityResult(requestCode, resultCode, data)
        }.contains(true)

}
