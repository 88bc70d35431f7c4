/*
 * Converts between Date, java.time values and strings using fixed display, ISO and server
 * patterns. Each SimpleDateFormat is built fresh per call with the default locale. The java.time
 * conversions use the system time zone, except millis, which reads the local date-time as UTC.
 */
package com.sylavex.domain.global

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DATE_FORMAT = "dd.MM.yyyy"
private const val TIME_FORMAT = "HH:mm"
private const val ISO_DATE = "yyyy-MM-dd"
/**
 * The quoted Z is matched as a literal character, not as a zone, so parsed values are taken in the
 * default time zone rather than UTC.
 */
private const val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"


fun Date.asDateString(): String = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(this)
fun Date.asTimeString(): String = SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(this)
fun Date.asIsoDateString(): String = SimpleDateFormat(ISO_DATE, Locale.getDefault()).format(this)

// Parses "dd.MM.yyyy" first and falls back to the ISO date-time format.
@Throws(ParseException::class)
fun String.asFormattedDate(): Date =
    SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        .run {
            // If the dotted pattern fails, the ISO pattern is tried. If that also fails, its
            // ParseException reaches the caller.
            try {
                parse(this@asFormattedDate)!!
            } catch (e: ParseException) {
                SimpleDateFormat(ISO_DATE_FORMAT, Locale.getDefault()).parse(this@asFormattedDate)!!
            }
        }

fun Date.asServerDateTimeString(): String = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.getDefault()).format(this)
fun String.serverFormatToDate(): Date = SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.getDefault()).parse(this)!!

fun Date.toLocalDate(): LocalDate = Instant.ofEpochMilli(time).toLocalDate()

fun Instant.toLocalDate(): LocalDate =
    atZone(ZoneId.systemDefault())
        .toLocalDate()

fun LocalDateTime.asFormattedTime(): String =
    toLocalTime()
        .format(DateTimeFormatter.ofPattern(TIME_FORMAT))

fun LocalDate.asFormattedDate(): String =
    format(DateTimeFormatter.ofPattern(DATE_FORMAT))

val LocalDateTime.millis: Long
    get() {
        // The value is treated as UTC, not the system zone that toLocalDate uses, so a round trip
        // through millis and toLocalDate can shift by the zone offset.
        return toInstant(ZoneOffset.UTC).toEpochMilli()
    }
