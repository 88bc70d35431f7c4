package com.sylavex.data.global

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

fun String?.toAppFormat(pattern: String = "dd.MM.yyyy, HH:mm"): String {
    if (this != null) {
        try {
            // An ISO-8601 UTC instant (fractional seconds of any length, Z for UTC), shown in the
            // device's time zone; any unparseable input is returned unchanged.
            return SimpleDateFormat(pattern, Locale.getDefault()).format(Date.from(Instant.parse(this)))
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
