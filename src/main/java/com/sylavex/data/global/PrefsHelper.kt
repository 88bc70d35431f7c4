/*
 * Wraps RxSharedPreferences to give typed, observable handles for two tokens, several flags and a
 * review status. loginState reads their current values into a single snapshot. Each getter builds
 * a new Preference on every access, and all of them share one store.
 */
package com.sylavex.data.global

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.sylavex.domain.model.LoginState

class PrefsHelper(private val prefs: RxSharedPreferences) {

    //Access token to get info from server
    val tokenPref: Preference<String> get() = prefs.getString(AUTH_TOKEN, "")!!

    val pushTokenPref: Preference<String> get() = prefs.getString(PUSH_TOKEN, "")!!

    val firstLaunchPref: Preference<Boolean> get() = prefs.getBoolean(IS_PRISTINE, true)!!

    val firstFavoritePref: Preference<Boolean> get() = prefs.getBoolean(IS_FAVORITES_PRISTINE, true)!!

    /**
     * Defaults to true, so a profile counts as complete until false is stored.
     */
    val profileCompletePref: Preference<Boolean> get() = prefs.getBoolean(PROFILE_COMPLETE, true)!!

    val userBannedPref: Preference<Boolean> get() = prefs.getBoolean(USER_BANNED, false)!!

    /**
     * Values are read at call time, so writes made just before are included. An empty or
     * whitespace-only token counts as logged out.
     */
    val loginState get() = LoginState(
        isFirstLaunch = firstLaunchPref.get(),
        isFirstFavorite = firstFavoritePref.get(),
        isLoggedIn = tokenPref.get().isNotBlank(),
        isProfileComplete = profileCompletePref.get(),
        isUserBanned = userBannedPref.get()
    )

    /**
     * Kept as a string with default "0", not as a number.
     */
    val reviewStatus: Preference<String> get() = prefs.getString(REVIEW_STATUS, "0")!!

    companion object {
        //preferences keys
        private const val AUTH_TOKEN = "auth_token"
        private const val IS_PRISTINE = "is_pristine"
        private const val IS_FAVORITES_PRISTINE = "favorites_pristine"
        private const val PROFILE_COMPLETE = "profile_complete"
        private const val USER_BANNED = "user_banned"
        private const val PUSH_TOKEN = "push_token"
        private const val REVIEW_STATUS = "review_status"
    }
}
