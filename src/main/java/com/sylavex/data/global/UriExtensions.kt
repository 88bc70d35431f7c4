/*
 * Prefixes a fixed host onto relative paths and opens any Uri through an ACTION_VIEW intent.
 */
package com.sylavex.data.global

import android.content.Context
import android.content.Intent
import android.net.Uri

fun String.relativeUrl(): Uri {
    val prefix = "https://app-host.example/"
    return Uri.parse(prefix + this)
}

fun Context.openUrl(url: Uri) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = url
    startActivity(intent, null)
}
