/*
 * Function-valued properties that wrap a raw token string into the Firebase or VK auth request
 * body, or turn a token response into the domain auth result.
 */
package com.sylavex.data.mapper

import com.sylavex.data.network.model.request.auth.FirebaseAuthRequest
import com.sylavex.data.network.model.request.auth.VkAuthRequest
import com.sylavex.data.network.model.response.auth.TokenResponse
import com.sylavex.domain.model.AuthResult

object AuthModelMapper {
    val firebaseAuthRequestMapper: (String) -> FirebaseAuthRequest = { token ->
        FirebaseAuthRequest(firebaseToken = token)
    }

    val vkAuthRequestMapper: (String) -> VkAuthRequest = { token ->
        VkAuthRequest(vkToken = token)
    }

    /**
     * Only the access token is carried over; any other response fields are dropped.
     */
    val tokenModelMapper: (TokenResponse) -> AuthResult = {
        AuthResult(it.accessToken)
    }
}
