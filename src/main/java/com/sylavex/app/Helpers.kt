/*
 * Formatting extensions: plural-aware counts, integer division by 60, and text parsed as HTML only
 * when it holds line-break or paragraph tags.
 */
package com.sylavex.app

import android.text.SpannableString
import android.text.Spanned

import androidx.core.text.HtmlCompat

// Formats the count with the plural form picked from titles (one, few, many)
fun Int.numerical(titles: List<String>): String {
    val count = if (this < 0) 0 else this
    val cases = intArrayOf(2, 0, 1, 1, 1, 2)

    // Traces: 11–14 fall in 5..19, giving 2; 21 gives 21%10=1, cases[1]=0; 3 gives 1; 0 gives 2.
    val index = if (count % 100 in 5..19) 2 else cases[minOf(count % 10, 5)]

    return "$count " + titles[index]
}

fun Int.minutes(): Int {
    return this / 60
}

fun String.prettyHtml(): Spanned {
    return if (this.contains("<br", ignoreCase = true) || this.contains("<p>", ignoreCase = true)) {
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        SpannableString(this)
    }
}
