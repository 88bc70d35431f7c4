package com.sylavex.app.presentation.navigation

/**
 * get compares codes with ==, so matching is exact and case-sensitive.
 */
enum class NavigationTab(val code: String) {
    REVIEW("review"),
    LECTURES("lectures"),
    COURSES("courses"),
    PODCASTS("podcasts"),
    EVENTS("events");

    companion object{
        // Throws NoSuchElementException when no tab has the given code
        fun get(code: String) = NavigationTab.values().first { it.code == code }
    }
}
