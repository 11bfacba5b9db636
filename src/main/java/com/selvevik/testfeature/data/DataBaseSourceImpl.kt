/*
 * Fixed local source returning constant text and an infinite duration as ISO-8601.
 */
package com.selvevik.testfeature.data

import kotlin.time.Duration

class DataBaseSourceImpl : DataBaseSource {
    override fun readValueFromBase(): String {
        return "Data from database source"
    }

    override fun additionalValue(): String {
        return Duration.INFINITE.toIsoString()
    }
}
