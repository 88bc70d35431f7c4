/*
 * Shows the active subscription screen in Compose, with the due date passed in through the
 * newInstance arguments, and lets the user cancel renewal. Cancelling calls unsubscribe on the
 * SubscriptionViewModel. On success, the router goes back to the profile screen and a confirming
 * alert is shown.
 */
package com.sylavex.app.ui.fragment.navigation.profile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.LayoutComposeBinding
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.ui.view.appendStatusBarHeightTopPadding
import com.sylavex.app.ui.view.compose.ActiveSubscriptionScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActiveSubscriptionFragment : BaseFragment<LayoutComposeBinding>() {

    private val subscriptionViewModel: SubscriptionViewModel by viewModel()

    override val contentView: Int = R.layout.layout_compose

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the due date argument is missing, the screen gets an empty string instead of failing.
        binding.compose.setContent {
            ActiveSubscriptionScreen(
                dueDate = requireArguments().getString(KEY_DUE_DATE) ?: "",
                onCancelClick = { onCancelSubscription() },
                onBackPressed = { onBackPressed() }
            )
        }
        // This pads the compose view by the status bar height, so the content starts below the
        // status bar.
        binding.compose.appendStatusBarHeightTopPadding()
    }

    private fun onCancelSubscription() {
        // Only the success branch does anything; on error, the user stays on this screen.
        subscriptionViewModel
            .unsubscribe()
            .subscribeOn(_schedulersProvider.ui())
            .subscribe({
                // Going back to Profile happens before the alert, so the alert appears over the
                // profile screen's stack, not this one.
                router?.backTo(Screens.Screen.Profile())
                showAlert(
                    title = "Продление подписки отменено",
                    message = "Вы можете пользоваться платным контентом до конца оплаченного периода."
                ) {
                }
            }, {
            })
    }

    companion object {
        /**
         * This is the single key used both by newInstance to store the date and by onViewCreated
         * to read it.
         */
        const val KEY_DUE_DATE = "due_date"

        fun newInstance(dueDate: String) =
            ActiveSubscriptionFragment().apply {
                arguments = bundleOf(KEY_DUE_DATE to dueDate)
            }
    }
}
