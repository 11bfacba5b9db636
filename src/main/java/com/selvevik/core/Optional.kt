/*
 * empty() and of() are shorthands for the constructor; of with a null value of a nullable T also
 * gives isNull true.
 */
package com.selvevik.core

/**
 * Wraps a value that may be absent, so it can travel through Rx streams, which do not carry null.
 */
class Optional<T>(val value: T? = null) {

    val isNull: Boolean
        get() = value == null

    companion object {
        fun <T> empty(): Optional<T> = Optional(null)

        fun <T> of(value: T): Optional<T> = Optional(value)
    }
}
