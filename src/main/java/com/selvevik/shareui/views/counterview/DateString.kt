package com.selvevik.shareui.views.counterview

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Time of the last message in the device's clock format and default zone, for example 13:05, or
 * 01:05 PM on a 12-hour clock; no date gives an empty string.
 */
fun getDateString(context: Context, lastMessage: LastMessageUiModel): String =
    lastMessage.lastMessageDate?.let {
        SimpleDateFormat(
            if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a",
            Locale.getDefault()
        ).format(Date(it))
    } ?: ""
