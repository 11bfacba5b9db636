/*
 * Contract for a screen that handles back presses and reports the result.
 */
package com.selvevik.core.base

interface IOnBackPressed {

    fun onBackPressed(): Boolean
}
