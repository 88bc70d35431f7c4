/*
 * Builds the onboarding tour pages from a list of integer triples, one page per triple. The three
 * values are passed in order to WelcomeTourPageFragment. The page count is the list size, so list
 * order is page order.
 */
package com.sylavex.app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sylavex.app.ui.fragment.welcome.WelcomeTourPageFragment

import kotlin.Triple

/**
 * Адаптер вью пейджера
 */
class WelcomePagerAdapter(
    fragment: Fragment,
    private val pagesData: List<Triple<Int, Int, Int>>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return pagesData.size
    }

    override fun createFragment(position: Int): Fragment {
        val data = pagesData[position]
        return WelcomeTourPageFragment.newInstance(
            data.first,
            data.second,
            data.third
        )
    }
}
