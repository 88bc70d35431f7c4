// Stands in for the VK SDK's VKAccessToken: the token a successful login gives.
package com.vk.api.sdk.auth;

public class VKAccessToken {
    private final String accessToken;

    public VKAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
