package com.sylavex.app.global.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sylavex.app.R
import com.sylavex.app.global.extension.setLaunchScreen
import com.sylavex.app.global.navigation.FlowCiceroneViewModel
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen

abstract class FlowFragment : BaseFragment<ViewDataBinding>() {

    open val launchScreen: SupportAppScreen? = null

    private val navigatorHolder: NavigatorHolder by lazy {
        ViewModelProvider(this)[FlowCiceroneViewModel::class.java]
            .getFlowCicerone(appRouter)
            .navigatorHolder
    }

    protected val navigator: SupportAppNavigator by lazy {
        object : SupportAppNavigator(requireActivity(), childFragmentManager, R.id.container) {
            override fun activityBack() {
                appRouter.exit()
            }
        }
    }

    override val contentView: Int = R.layout.container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.fragments.isEmpty()) {
            launchScreen?.let { navigator.setLaunchScreen(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onBackPressed() {
        (childFragmentManager.findFragmentById(R.id.container) as? BaseFragment<*>)
            ?.onBackPressed()
            ?: super.onBackPressed()
    }
}
