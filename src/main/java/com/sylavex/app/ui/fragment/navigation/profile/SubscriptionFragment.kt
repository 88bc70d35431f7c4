/*
 * Hosts the subscription screen as Compose content inside a fragment layout and reacts to state
 * from a view model that is shared with the hosting activity. When that model reports a created
 * subscription, the fragment makes the navigation flow the new root. The composable collects the
 * billing state and shows a top snackbar whenever the state carries a new message resource. Screen
 * callbacks lead to the auth screen, to a payment web view, or to a recovery snackbar. Two
 * handlers turn purchase and billing events into alert dialogs.
 */
package com.sylavex.app.ui.fragment.navigation.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.LayoutComposeBinding
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.ui.view.appendStatusBarHeightTopPadding
import com.sylavex.app.ui.view.compose.SubscriptionScreen
import com.sylavex.app.ui.view.compose.style.Colors
import com.sylavex.app.ui.view.compose.style.pt_root
import com.sylavex.domain.model.subscription.RuStoreBillingEvent
import com.sylavex.domain.model.subscription.RuStorePurchaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SubscriptionFragment: BaseFragment<LayoutComposeBinding>() {

    override val contentView = R.layout.layout_compose

    /**
     * Resolved through Koin at activity scope, so this fragment gets the same instance as the
     * activity and its other fragments, and the state outlives the fragment.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModel()

    companion object {
        // The bundle is empty, so the fragment reads no arguments.
        fun newInstance() = SubscriptionFragment().apply {
            arguments = bundleOf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The composable is a member of the fragment, so it can reach the fragment's router, view
        // models and string lookups directly.
        binding.compose.setContent {
            SubscriptionContent()
        }

        binding.compose.appendStatusBarHeightTopPadding()

        viewLifecycleOwner.lifecycleScope.launch {
        }
        viewLifecycleOwner.lifecycleScope.launch {
        }
        // The collection runs in the view lifecycle scope and is cancelled when the view is
        // destroyed. Each true emission replaces the navigation stack with the Navigation flow,
        // and false is ignored. If router is null, nothing happens.
        viewLifecycleOwner.lifecycleScope.launch {
            subscriptionViewModel.subscriptionCreated.collect { isCreated ->
                "------------------------------------- SubscriptionContent.onProfileUpdated: $isCreated".also(::println)
                if (isCreated) {
                    router?.newRootFlow(Screens.Flow.Navigation())
                }
            }
        }
    }

    private fun handleEvent(event: RuStorePurchaseEvent) {
        when (event) {
            is RuStorePurchaseEvent.Error -> {
                // Falls back to a generic string resource when the throwable has no message; the
                // alert below works out the same fallback again.
                val message: String = event.throwable.message ?: getString(R.string.error_occurred)
                ("----------------------- RuStorePurchaseEvent.Error ERR: $message").also(::println)
                showAlert(
                    title = "Ошибка",
                    message = event.throwable.message ?: getString(R.string.error_occurred)
                ) {}
            }
            is RuStorePurchaseEvent.PurchasesAvailability -> {}
            else -> {}

        }
    }

    /**
     * Only ShowDialog has an effect: a one-button dialog whose title comes from a resource id and
     * whose message is used as given. The other event types do nothing.
     */
    private fun handleBillingEvent(event: RuStoreBillingEvent) {
        when (event) {
            is RuStoreBillingEvent.ShowDialog -> {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(event.dialogInfo.titleRes))
                builder.setMessage(event.dialogInfo.message)
                builder.setPositiveButton(builder.context.getString(R.string.common_ok)) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.show()
            }

            is RuStoreBillingEvent.PurchaseSucceed -> {}
            is RuStoreBillingEvent.ShowError -> {}
        }
    }

    /**
     * The state is collected with lifecycle awareness, so collection pauses while the view is
     * below STARTED.
     */
    @Composable
    fun SubscriptionContent(modifier: Modifier = Modifier) {
        // Use a coroutine scope that survives recompositions
        val coroutineScope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }

        val ruStoreBillingState by vm.state.collectAsStateWithLifecycle()
        val context = LocalContext.current

        // Show the snackbar whenever the state brings a new message
        LaunchedEffect(ruStoreBillingState.snackbarResId) {
            coroutineScope.launch {
                ruStoreBillingState.snackbarResId?.let {
                    snackbarHostState.showSnackbar(getString(it))
                }
            }
        }

        Box {
            SubscriptionScreen(
                modifier = Modifier.fillMaxWidth(),
                schedulersProvider = _schedulersProvider,
                isAuthed = vm.isAuth(),
                ruStoreState = ruStoreBillingState,
                onCloseClick = this@SubscriptionFragment::onBackPressed,
                onRecoverClick = { onRecoverClick(coroutineScope, snackbarHostState) },
                goToAuth = { router?.navigateTo(Screens.Screen.Auth()) },
                onSubscribeClick = { plan ->
                    onBackPressed()
                    plan?.paymentLink?.let {
                        router?.navigateTo(Screens.Screen.SubscribeWebView(it))
                    }
                },
                onRuStoreSubscribeClick = { plan -> }
            )

            // It is declared after the screen inside the Box, so it draws on top, pinned to the
            // top center with 16dp padding.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(16.dp),
                snackbar = { snackbarData ->
                    CustomSnackBar(
                        drawableRes = R.drawable.ic_info_16_filled,
                        message = snackbarData.message
                    )
                }
            )
        }
    }

    @Composable
    fun CustomSnackBar(drawableRes: Int, message: String) {
        // A white card with rounded corners, a red info icon and centred black text, replacing the
        // default snackbar look.
        Snackbar(
            actionOnNewLine = false,
            shape = RoundedCornerShape(8.dp), // Скругленные углы
            backgroundColor = Color.White, // Цвет фона
            contentColor = Color.Black // Цвет текста и иконок
        ) {
            CompositionLocalProvider() {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null content description marks the icon as decorative; the text carries
                    // the meaning.
                    Icon(
                        painter = painterResource(id = drawableRes),
                        contentDescription = null,
                        tint = Colors.red
                    )
                    Text(
                        text = message,
                        modifier = Modifier.padding(start = 12.dp),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontFamily = pt_root
                    )
                }
            }
        }
    }

    /**
     * showSnackbar suspends until the snackbar is dismissed, so it runs in a launched coroutine.
     * Dismissing the current one first lets the new message appear at once instead of queueing
     * behind it. The message is fixed and does not depend on any state.
     */
    private fun onRecoverClick(coroutineScope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        coroutineScope.launch {
            // Get the current snackbar data, if any, and dismiss it
            val currentSnackbar = snackbarHostState.currentSnackbarData
            currentSnackbar?.dismiss()

            // Show the new snackbar
            snackbarHostState.showSnackbar("Нет подписок для восстановления")
        }
    }

}
