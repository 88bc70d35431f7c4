/*
 * Base fragment that, after the base view setup, attaches an InsetsListener injected under the
 * "NoInsetsListener" qualifier to its root view, so that listener handles window insets.
 */
package com.sylavex.app.global.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.sylavex.app.global.ui.InsetsListener
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/** Base [Fragment] to support offsets */
abstract class InsetsFragment<B : ViewDataBinding> : BaseFragment<B>() {

    private val insetsListener by inject<InsetsListener>(named("NoInsetsListener"))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnApplyWindowInsetsListener(insetsListener)
    }
}
