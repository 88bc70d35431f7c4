package com.sylavex.app.global.extension

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    val focused = activity?.currentFocus ?: view ?: return
    context?.getSystemService(InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(focused.windowToken, 0)
}
