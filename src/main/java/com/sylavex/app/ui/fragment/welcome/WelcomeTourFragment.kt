/*
 * Shows a three-page swipeable welcome tour whose page changes go to the presenter, which calls
 * back updateUiForPage to move the indicator. The Skip button, or Next on the last page, asks the
 * presenter to update the first-launch status. openAuth, reached through the view interface,
 * replaces the navigation root with either the main navigation flow or the auth flow, depending on
 * the anonymous flag.
 */
package com.sylavex.app.ui.fragment.welcome

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.FragmentWelcomeBinding
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.presentation.welcome.WelcomeTourPresenter
import com.sylavex.app.presentation.welcome.WelcomeTourView
import com.sylavex.app.ui.adapter.WelcomePagerAdapter
import moxy.presenter.InjectPresenter

/**
 * anonymous is a constructor parameter, not an argument, so newInstance always leaves it at true,
 * and a recreated instance also gets the default.
 */
class WelcomeTourFragment(private val anonymous: Boolean = true) : InsetsFragment<FragmentWelcomeBinding>(), WelcomeTourView {

    companion object {
        fun newInstance() = WelcomeTourFragment().apply {
            arguments = bundleOf()
        }
    }

    override val contentView = R.layout.fragment_welcome

    @InjectPresenter
    lateinit var presenter: WelcomeTourPresenter

    private lateinit var pagerAdapter: WelcomePagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPager()

        binding.welcomeSkipButton.setOnClickListener {
            presenter.updateFirstLaunchStatus()
        }

        binding.welcomeNextButton.setOnClickListener {
            // Example: on the last of three pages, currentItem is 2, so nextPage is 3, which is
            // not below itemCount, and the tour ends through the presenter instead of scrolling.
            val nextPage = binding.welcomePagerView.currentItem + 1
            if (nextPage < pagerAdapter.itemCount) {
                binding.welcomePagerView.setCurrentItem(nextPage, true)
            } else {
                presenter.updateFirstLaunchStatus()
            }
        }
    }

    override fun updateUiForPage(page: Int) {
        binding.pagerIndicatorView.setSelection(page)
    }

    override fun openAuth() {
        // Anonymous users go straight to the main navigation flow, while all others get the auth
        // flow with false passed to it.
        if (anonymous) {
            router?.newRootFlow(Screens.Flow.Navigation())
        } else if (!anonymous){
            router?.newRootFlow(Screens.Flow.Auth(false))
        }
    }

    /**
     * Each Triple holds the image, title and subtitle resource ids in that order, and the adapter
     * is given this fragment as its host.
     */
    private fun initPager() {
        pagerAdapter = WelcomePagerAdapter(
            this, listOf(
                Triple(R.drawable.img_welcome_1, R.string.welcome_title_first, R.string.welcome_subtitle_first),
                Triple(R.drawable.img_welcome_2, R.string.welcome_title_second, R.string.welcome_subtitle_second),
                Triple(R.drawable.img_welcome_3, R.string.welcome_title_third, R.string.welcome_subtitle_third)
            )
        )

        binding.welcomePagerView.adapter = pagerAdapter
        // Selections from swipes and from the Next button's setCurrentItem both reach the
        // presenter here, rather than updating the indicator directly.
        binding.welcomePagerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.pageChange(position)
            }
        })
    }
}
