package com.sylavex.app.global.extension

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleIf(condition: Boolean) = if (condition) visible() else gone()

fun visible(vararg views: View) = views.forEach { it.visible() }

fun invisible(vararg views: View) = views.forEach { it.invisible() }

fun gone(vararg views: View) = views.forEach { it.gone() }

@JvmName("visibleIfView")
fun visibleIf(view: View, condition: Boolean) = view.visibleIf(condition)
