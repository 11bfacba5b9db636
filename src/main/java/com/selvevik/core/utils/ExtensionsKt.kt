/*
 * Kotlin extensions for colouring a substring and for checking whether a service is running.
 * JvmName fixes the Java class name that callers use.
 */
@file:JvmName("ExtensionsKt")

package com.selvevik.core.utils

import android.app.ActivityManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan

fun String.styleSpan(text: String, fontFamily: String? = null, color: Int): SpannableStringBuilder {
    // Only the first occurrence is styled, and text must occur in the receiver. For example, "Hi
    // Room".styleSpan("Room") spans 3 to 7.
    val start = this.indexOf(text)
    val spanEnd = text.length+start
    val roomName = SpannableStringBuilder(this).apply {
        // The typeface span is added only when fontFamily is non-null.
        fontFamily?.let { TypefaceSpan(it) }
            ?.let {
                setSpan(
                    it,
                    start,
                    spanEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        setSpan(
            ForegroundColorSpan(color),
            start,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return roomName
}

@Suppress("DEPRECATION")
fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches by class name; since API 26 this lists only the caller's own services.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}
