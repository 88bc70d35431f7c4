package com.sylavex.data.global

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.sylavex.domain.model.LoginState

class PrefsHelper(private val prefs: RxSharedPreferences) {

    //Access token to get info from server
    fun getTokenPref(): Preference<String> = prefs.getString(AUTH_TOKEN, "")!!

    fun getPushTokenPref(): Preference<String> = prefs.getString(PUSH_TOKEN, "")!!

    /**
     * Stays true until something writes false.
     */
    fun getFirstLaunchPref(): Preference<Boolean> = prefs.getBoolean(IS_PRISTINE, true)!!

    fun getFirstFavoritePref(): Preference<Boolean> = prefs.getBoolean(IS_FAVORITES_PRISTINE, true)!!

    /**
     * Defaults to true, so an unset value counts as complete.
     */
    fun getProfileCompletePref(): Preference<Boolean> = prefs.getBoolean(PROFILE_COMPLETE, true)!!

    fun getUserBannedPref(): Preference<Boolean> = prefs.getBoolean(USER_BANNED, false)!!

    /**
     * Reads each preference at call time, so the result is a snapshot and does not follow later
     * changes.
     */
    fun getLoginState() = LoginState(
        isPristine = getFirstLaunchPref().get(),
        isPristineFavorite = getFirstFavoritePref().get(),
        isLoggedIn = getTokenPref().get().isNotBlank(),
        isProfileComplete = getProfileCompletePref().get(),
        isUserBanned = getUserBannedPref().get()
    )

    /**
     * Stored as a string, not a number; the default is "0".
     */
    fun getReviewStatus(): Preference<String> = prefs.getString(REVIEW_STATUS, "0")!!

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
