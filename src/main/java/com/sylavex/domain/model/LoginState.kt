/*
 * Bundles the session, onboarding and ban flags into one immutable value.
 */
package com.sylavex.domain.model

data class LoginState(
    val isLoggedIn: Boolean,
    val isFirstLaunch: Boolean,
    val isFirstFavorite: Boolean,
    val isProfileComplete: Boolean,
    val isUserBanned: Boolean,
)
