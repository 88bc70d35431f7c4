// Stands in for the VK SDK's VKScope (com.vk.api.sdk is not served): an access right asked for at login.
package com.vk.api.sdk.auth;

public enum VKScope {
    OFFLINE
}
