/*
 * Hosts five tab screens in one container and keeps a row of checkable menu items in step with the
 * one that is shown. Each tab fragment is looked up by its tab code in the child fragment manager,
 * or added and detached on first use. Clicks, back presses and openTab only write
 * presenter.selectedNavigationTab. openFragmentByTab is the one place that attaches the chosen
 * tab's fragment, detaches every other one and then updates the checked item.
 */
package com.sylavex.app.ui.fragment.navigation

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import com.sylavex.app.R
import com.sylavex.app.databinding.FragmentNavigationBinding
import com.sylavex.app.global.extension.hideKeyboard
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.global.ui.fragment.BasePlayerFragment
import com.sylavex.app.presentation.navigation.NavigationPresenter
import com.sylavex.app.presentation.navigation.NavigationTab
import com.sylavex.app.presentation.navigation.NavigationView
import com.sylavex.app.ui.fragment.navigation.catalog.CoursesFragment
import com.sylavex.app.ui.fragment.navigation.catalog.NewCatalogFragment
import com.sylavex.app.ui.fragment.navigation.catalog.PodcastsFragment
import com.sylavex.app.ui.fragment.navigation.events.EventsFragment
import com.sylavex.app.ui.fragment.navigation.review.ReviewFragment
import moxy.presenter.InjectPresenter

class NavigationFragment : BasePlayerFragment<FragmentNavigationBinding>(), NavigationView {
    companion object {
        /**
         * The argument holds tab.code as a string, and onViewCreated turns it back with
         * NavigationTab.get. The !! there means a fragment built without newInstance fails on
         * first creation.
         */
        private const val KEY_TAB = "tab"

        fun newInstance(tab: NavigationTab): NavigationFragment {
            return NavigationFragment().apply { arguments = bundleOf(KEY_TAB to tab.code) }
        }
    }

    @InjectPresenter
    lateinit var presenter: NavigationPresenter

    override val inset = true
    override val contentView = R.layout.fragment_navigation

    /**
     * Built once per fragment instance. Fragments the manager restored under their tag are reused,
     * so the newInstance defaults built here are then discarded. REVIEW gets openTab2 so it can
     * switch tabs itself.
     */
    private val tabFragments: Map<NavigationTab, Fragment> by lazy {
        mapOf(
            NavigationTab.REVIEW to getFragmentByTag(childFragmentManager, NavigationTab.REVIEW.code, ReviewFragment.newInstance(this::openTab2)),
            NavigationTab.LECTURES to getFragmentByTag(childFragmentManager, NavigationTab.LECTURES.code, NewCatalogFragment.newInstance()),
            NavigationTab.COURSES to getFragmentByTag(childFragmentManager, NavigationTab.COURSES.code, CoursesFragment.newInstance()),
            NavigationTab.PODCASTS to getFragmentByTag(childFragmentManager, NavigationTab.PODCASTS.code, PodcastsFragment.newInstance()),
            NavigationTab.EVENTS to getFragmentByTag(childFragmentManager, NavigationTab.EVENTS.code, EventsFragment.newInstance())
        )
    }

    /**
     * The getter builds the map from the current binding on every read, so it never keeps views
     * from an earlier view hierarchy.
     */
    private val tabMenus: Map<NavigationTab, CheckedTextView>
        get() = mapOf(
            NavigationTab.REVIEW to binding.navigationReviewView,
            NavigationTab.LECTURES to binding.navigationLecturesView,
            NavigationTab.COURSES to binding.navigationCoursesView,
            NavigationTab.PODCASTS to binding.navigationPodcasts,
            NavigationTab.EVENTS to binding.navigationEventsView
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navigationPodcasts.visibleIf(true)

        initOnClickListeners()

        // The presenter's stored tab wins over the argument, for example after the view is
        // recreated. The argument is only used when nothing has been selected yet.
        val tab = if (presenter.selectedNavigationTab == null) {
            NavigationTab.get(requireArguments().getString(KEY_TAB)!!)
        } else {
            presenter.selectedNavigationTab
        }

        presenter.selectedNavigationTab = tab
    }

    override fun onResume() {
        super.onResume()
        // Only the attached fragment has a shown view, so this picks the current tab. If none is
        // visible, null unchecks every menu item.
        setNavigationSelection(tabFragments.asSequence().filter { it.value.isVisible }.firstOrNull()?.key)
    }

    override fun onBackPressed() {
        val reviewFragment = tabFragments[NavigationTab.REVIEW]

        // If REVIEW is shown, the back press goes to that fragment, which must be a BaseFragment
        // for the cast. Any other shown tab switches back to REVIEW, and with nothing shown
        // nothing happens.
        tabFragments.filter { it.value.isVisible }.forEach {
            if (it.value == reviewFragment) {
                (it.value as BaseFragment<*>).onBackPressed()
            } else {
                openTab2(NavigationTab.REVIEW)
            }
        }
    }

    private fun openTab2(tab: NavigationTab) {
        presenter.selectedNavigationTab = tab
    }

    /**
     * Returns the cached fragment for the tab. Attaching it is left to openFragmentByTab.
     */
    fun openTab(tab: NavigationTab): Fragment {
        openTab2(tab)
        return tabFragments[tab]!!
    }

    override fun openFragmentByTab(tab: NavigationTab?) {
        hideKeyboard()

        // commitNow applies the attach and detach calls at once, so later isVisible checks see the
        // new state. A null tab detaches all five fragments.
        childFragmentManager.commitNow {
            tabFragments.forEach {
                if (it.key == tab) {
                    attach(it.value)
                } else {
                    detach(it.value)
                }
            }
        }

        setNavigationSelection(tab)
    }

    private fun initOnClickListeners() {
        tabMenus.forEach {
            // Each listener captures its own entry, so a click selects that item's tab.
            it.value.setOnClickListener { _ ->
                presenter.selectedNavigationTab = it.key
            }
        }
    }

    private fun setNavigationSelection(tab: NavigationTab?) {
        tabMenus.forEach {
            it.value.isChecked = it.key == tab
        }
    }

    /**
     * Reuses a fragment the manager already holds under the tag. Otherwise it registers
     * defaultFragment.
     */
    private fun getFragmentByTag(fm: FragmentManager, tag: String, defaultFragment: Fragment): Fragment {
        val fragment = fm.findFragmentByTag(tag)

        if (fragment != null) {
            return fragment
        }

        // Register the new fragment under its tag, detached until its tab is opened
        return defaultFragment.also {
            fm.commitNow {
                add(R.id.fragmentContainer, it, tag)
                // Detaching in the same transaction adds the fragment without building its view
                // until attach is called.
                detach(it)
            }
        }
    }
}
