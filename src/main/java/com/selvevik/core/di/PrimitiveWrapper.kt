/*
 * Boxes one value of any type, compared by that value.
 */
package com.selvevik.core.di

data class PrimitiveWrapper<T>(val value: T)
