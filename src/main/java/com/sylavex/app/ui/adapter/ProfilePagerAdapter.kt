/*
 * Supplies a ViewPager2 with two profile tabs, favorite lectures and favorite lecturers, both
 * built for the same user id. The page count is the size of the Page enum, and each position is
 * mapped back to an entry through its index field. Enum order and index values together decide
 * which fragment sits at each position. Each entry also carries a string resource for its page
 * title.
 */
package com.sylavex.app.ui.adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sylavex.app.R
import com.sylavex.app.ui.fragment.navigation.profile.ProfilePageFavoriteLecturersFragment
import com.sylavex.app.ui.fragment.navigation.profile.ProfilePageFavoriteLecturesFragment

/**
 * Адаптер вью пейджера
 */
class ProfilePagerAdapter(
    fragment: Fragment,
    private val userId: Long
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return Page.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // Page[position] calls the companion get operator; if no entry has that index, first
        // throws NoSuchElementException.
        return when (Page[position]) {
            Page.LECTURES -> ProfilePageFavoriteLecturesFragment.newInstance(userId)
            Page.LECTURERS -> ProfilePageFavoriteLecturersFragment.newInstance(userId)
        }
    }

    enum class Page(val index: Int, @StringRes val titleRes: Int) {
        LECTURES(0, R.string.profile_page_favorite_lectures),
        LECTURERS(1, R.string.profile_page_favorite_lecturers);

        companion object {
            operator fun get(index: Int): Page {
                // Matches on the declared index field, not on the ordinal, so get(1) returns
                // LECTURERS.
                return values().first { it.index == index }
            }
        }
    }
}
