/*
 * Contract for the local source of the repository's string values.
 */
package com.selvevik.testfeature.data

interface DataBaseSource {
    fun readValueFromBase(): String
    fun additionalValue(): String
}
