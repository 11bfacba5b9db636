/*
 * Stores a list of Longs as comma-separated numbers and parses it back, so [3, 7, 12] becomes
 * "3,7,12" and returns as [3, 7, 12].
 */
package com.selvevik.db.converters

class ListLongToStringConverter {
    fun toList(string: String?): List<Long>? {
        return if (string.isNullOrEmpty()) null else string.split(",").map { it.toLong() }
    }

    fun fromList(list: List<Long>?): String? {
        // An empty list is stored as null, so it reads back as null rather than an empty list.
        return if (list.isNullOrEmpty()) null else {
            val builder = StringBuilder()
            list.forEachIndexed { index, value ->
                builder.append(value)
                if (index != list.lastIndex) {
                    builder.append(",")
                }
            }
            builder.toString()
        }
    }
}
