/*
 * All values go into one ArrayList under a single key. extract casts that list to List<T> without
 * checking the elements, so a wrong T fails only when an element is used.
 */
package com.selvevik.common

import android.os.Bundle
import java.io.Serializable

/**
 * Packs the values of a screen result into a Bundle and reads them back in the same order.
 */
object ResultHelper {

    private const val KEY_RESULT_VALUES = "result_values"

    fun build(vararg values: Serializable): Bundle = Bundle().apply {
        // With no values the bundle still holds an empty list, and extract returns it as an empty
        // list.
        putSerializable(KEY_RESULT_VALUES, arrayListOf(*values))
    }

    /**
     * A bundle built elsewhere gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> extract(result: Bundle): List<T> =
        (result.getSerializable(KEY_RESULT_VALUES) as? ArrayList<T>) ?: emptyList()
}
