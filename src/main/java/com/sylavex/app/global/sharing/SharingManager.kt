package com.sylavex.app.global.sharing

import android.content.Context
import android.content.Intent
import com.sylavex.app.global.notifier.Notifier

class SharingManager(
    private val context: Context,
    private val notifier: Notifier
) {

    fun handleContent(intent: Intent, callback: (ShareContentType, Long) -> Unit): Boolean {
        val uri = intent.dataString

        return when {
            // Any link under this host counts as handled; a null data string returns false. The
            // callback gets the first type whose query parameter holds an id, e.g. ?lecture=12.
            uri?.startsWith("https://share-links.example/") == true -> {
                ShareContentType.values().firstNotNullOfOrNull { type ->
                    intent.data?.getQueryParameter(type.query)?.toLongOrNull()?.let { type to it }
                }?.let { (type, id) -> callback(type, id) }
                true
            }
            else -> false
        }
    }
}
