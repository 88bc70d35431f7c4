/*
 * Provides small UI extension helpers that screens share for opening links, loading images with
 * Glide, making an activity draw edge to edge with the navigation bar hidden, and attaching click
 * handlers.
 */
package com.sylavex.app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.sylavex.app.R

fun Context.openUrl(url: String?) {
    try {
        // A null url gives an intent with no data. Any exception from startActivity, such as no
        // app able to handle it, is caught and shown as a short toast instead of crashing.
        startActivity(Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) }))
    } catch (e: Exception) {
        Toast.makeText(this, "Не удалось открыть ссылку", Toast.LENGTH_SHORT).show()
    }
}

fun ImageView.loadPhoto(url: String?) {
    // If loading fails, the lecture placeholder drawable is shown instead.
    Glide
        .with(context)
        .load(url)
        .error(R.drawable.img_placeholder_lecture)
        .into(this)
}

fun AppCompatActivity.setupWindowSetting(){
    // Lets the content draw behind the system bars; the insets listener below then gives that
    // space back as padding.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // From API 34 the navigation bar is hidden through the insets controller. Older versions use
    // the deprecated flags, clearing fullscreen while adding immersive-sticky and hide-navigation.
    if (Build.VERSION.SDK_INT >= 34) {
        window.insetsController?.hide(WindowInsets.Type.navigationBars())
    } else {

        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            (window.decorView.systemUiVisibility
                    and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()) or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
    ViewCompat.setOnApplyWindowInsetsListener(
        findViewById(android.R.id.content)
    ) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Pads the root content view by the system bar insets so it stays clear of them. The
        // insets are returned unconsumed so child views still receive them.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)

        return@setOnApplyWindowInsetsListener windowInsets
    }
}
fun View.clickListener(onClick: () -> Unit) {
    setOnClickListener({ onClick() })
}
