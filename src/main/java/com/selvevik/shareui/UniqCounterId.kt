/*
 * Wraps a Long in its own type, kept unboxed where Kotlin allows.
 */
package com.selvevik.shareui

@JvmInline
value class UniqCounterId(val value: Long)
