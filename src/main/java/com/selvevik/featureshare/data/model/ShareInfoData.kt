/*
 * Pairs a name with a size in bytes, both immutable.
 */
package com.selvevik.featureshare.data.model

data class ShareInfoData(
        val name : String,
        val sizeInBytes: Long
)
