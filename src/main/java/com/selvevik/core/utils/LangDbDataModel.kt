/*
 * Language option with its code, two display names and a mutable selection flag.
 */
package com.selvevik.core.utils

data class LangDbDataModel(val code: String, val displayByLang: String, val display: String, var selected: Boolean = false)
