/*
 * Carries a single Firebase token string as a NetRequest for authentication.
 */
package com.sylavex.data.network.model.request.auth

import com.sylavex.data.global.NetRequest

data class FirebaseAuthRequest(
    val firebaseToken: String
) : NetRequest
