package com.sylavex.data.global

import java.text.SimpleDateFormat
import java.util.Locale

fun String?.toAppFormat(pattern: String = "dd.MM.yyyy, HH:mm"): String {
    if (this != null) {
        try {
            // Accepts only exactly six fractional-second digits and a literal Z; any unparseable
            // input is returned unchanged.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault())
            return SimpleDateFormat(pattern, Locale.getDefault()).format(format.parse(this))
        } catch (e: Exception) {
            return this
        }
    }
    return "date == null"
}

/**
 * Integer division truncates: 119999 ms gives 1 minute; non-positive values give 0.
 */
fun Int?.millisecondToMinutes(): Int? {
    if (this == null)
        return null
    else if (this <= 0)
        return 0
    else
        return this / 1000 / 60
}
