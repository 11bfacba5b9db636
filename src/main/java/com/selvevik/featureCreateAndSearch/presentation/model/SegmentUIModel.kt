/*
 * Holds a pair of Int bounds with no check on their order or range.
 */
package com.selvevik.featureCreateAndSearch.presentation.model

data class SegmentUIModel(
    val from: Int,
    val to: Int
)
