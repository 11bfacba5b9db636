package com.selvevik.featuremessages.presentation

import android.content.Context
import android.text.format.DateFormat
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * A null time gives an empty string. Otherwise only the hour and minute are shown, in the device's
 * local zone, for example 13:05, or 01:05 PM when the device uses a 12-hour clock.
 */
fun Context.getDateString(date: Long?): String =
    date?.let {
        DateTimeFormatter.ofPattern(
            if (DateFormat.is24HourFormat(this)) {
                "HH:mm"
            } else {
                "hh:mm a"
            },
            Locale.getDefault()
        )
            .format(
                DateTimeUtils.toZonedDateTime(
                    Calendar.getInstance()
                        .apply {
                            timeInMillis = it
                        }
                )
            )
    } ?: ""
