/*
 * Shows a payment page inside a WebView that is embedded in the fragment's Compose view.
 * newInstance puts the link into the fragment arguments. onViewCreated sets the Compose content
 * and then adds top padding equal to the status bar height. WebViewContent reads the link back
 * from the arguments and builds a WebView that loads it with a bearer Authorization header taken
 * from vm.
 */
package com.sylavex.app.ui.fragment.navigation.profile

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.databinding.LayoutComposeBinding
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.ui.view.appendStatusBarHeightTopPadding

class SubscribeWebViewFragment : BaseFragment<LayoutComposeBinding>() {

    override val contentView: Int = R.layout.layout_compose

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.compose.setContent {
            WebViewContent(modifier = Modifier.fillMaxSize())
        }
        binding.compose.appendStatusBarHeightTopPadding()
    }

    @Composable
    fun WebViewContent(modifier: Modifier = Modifier) {
        val webViewRef = remember { mutableStateOf<WebView?>(null) }

        // Falls back to an empty string when the fragment was created without this argument, for
        // example not through newInstance.
        val paymentLink = arguments?.getString(PAYMENT_LINK) ?: ""
        // The factory runs once when the view is first created, so the page loads once and is not
        // reloaded on recomposition.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // A plain WebViewClient makes the WebView follow links itself instead of
                    // handing them to another app.
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // The extra header goes only with this first request, not with later
                    // navigations inside the page.
                    loadUrl(paymentLink, mapOf("Authorization" to "Bearer ${vm.getAuthToken()}"))
                    webViewRef.value = this
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    companion object {
        const val PAYMENT_LINK = "payment_link"

        /**
         * Use this factory so that WebViewContent finds the link under PAYMENT_LINK.
         */
        fun newInstance(link: String): SubscribeWebViewFragment {
            return SubscribeWebViewFragment().apply {
                arguments = bundleOf(PAYMENT_LINK to link)
            }
        }
    }
}
