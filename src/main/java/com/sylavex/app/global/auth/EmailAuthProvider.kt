/*
 * Supplies the provider registered as EMAIL_PROVIDER. On construction it takes the host activity
 * from the fragment and initialises the VK SDK with it.
 */
package com.sylavex.app.global.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import com.sylavex.domain.model.params.auth.ByEmail
import com.vk.api.sdk.VK

class EmailAuthProvider(
    fragment: Fragment,
    private val authCallback: AuthProvider.AuthParamsCallback<ByEmail>? = null
) : AuthProvider {

    companion object {
        const val NAME = "EMAIL_PROVIDER"
    }

    /**
     * requireActivity throws when the fragment has no activity, so this provider can only be built
     * while the fragment is attached.
     */
    private val ctx = fragment.requireActivity()

    init {
        VK.initialize(ctx)
    }

    override fun getName() = NAME

    override fun init() {
        super.init()
    }

    override fun login(params: Map<String, Any>) {

    }

    /**
     * Claims no result, as this provider starts no activity for a result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false

    override fun logout() {

    }

    override fun destroy() {

    }

}
