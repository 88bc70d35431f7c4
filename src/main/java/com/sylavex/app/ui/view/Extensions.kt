/*
 * Shifts a view's top or bottom padding by the system status bar or navigation bar height and
 * keeps the other sides unchanged. Each height comes from the platform dimen resource, and an id
 * of 0 means no change. Each call shifts by the full height, so an append and its matching remove
 * cancel out, while repeated appends stack.
 */
package com.sylavex.app.ui.view

import android.view.View

fun View.appendStatusBarHeightTopPadding(){
    val paddingStart = paddingStart
    val paddingTop = paddingTop
    val paddingEnd = paddingEnd
    val paddingBottom = paddingBottom
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

    // For example, with a top padding of 16 and a height of 72, the top padding becomes 88.
    val height =  if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    setPadding(paddingStart, paddingTop + height, paddingEnd, paddingBottom)
}

fun View.removeStatusBarHeightTopPadding(){
    val paddingStart = paddingStart
    val paddingTop = paddingTop
    val paddingEnd = paddingEnd
    val paddingBottom = paddingBottom
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

    val height =  if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    // This subtracts without any clamp, so calling it without a prior append can make the padding
    // negative.
    setPadding(paddingStart, paddingTop - height, paddingEnd, paddingBottom)
}

fun View.appendNavBarHeightBottomPadding(){
    val paddingStart = paddingStart
    val paddingTop = paddingTop
    val paddingEnd = paddingEnd
    val paddingBottom = paddingBottom
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

    val height =  if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom + height)
}

fun View.removeNavBarHeightBottomPadding(){
    val paddingStart = paddingStart
    val paddingTop = paddingTop
    val paddingEnd = paddingEnd
    val paddingBottom = paddingBottom
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")

    val height =  if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom - height)
}
