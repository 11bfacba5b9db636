/*
 * Each overload only forwards to the extension of the same type.
 */
package com.selvevik.shareui

/**
 * Plain-function forms of [getDp], for callers that pass the value as an argument: getDp(3) equals
 * 3.getDp().
 */
fun getDp(value: Int): Int = value.getDp()

fun getDp(value: Float): Float = value.getDp()
