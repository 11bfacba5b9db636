package com.selvevik.shareui

/**
 * Property and plain-function forms of [getDp] and [getSp]; they use the same system display
 * metrics, so 3.dp equals 3.getDp() and getDp(3).
 */
val Int.dp: Int
    get() = getDp()

val Float.dp: Float
    get() = getDp()

val Float.sp: Float
    get() = getSp()

fun getDp(value: Int): Int = value.getDp()

fun getDp(value: Float): Float = value.getDp()
