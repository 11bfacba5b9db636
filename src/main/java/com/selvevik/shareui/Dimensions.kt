/*
 * Each getter computes its value again on every read; nothing is cached.
 */
package com.selvevik.shareui

/**
 * Property forms of [getDp] and [getSp]; they use the same system display
 * metrics, so 3.dp equals 3.getDp().
 */
val Int.dp: Int
    get() = getDp()

val Float.dp: Float
    get() = getDp()

val Float.sp: Float
    get() = getSp()
