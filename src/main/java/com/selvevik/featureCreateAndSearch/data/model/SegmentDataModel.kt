/*
 * Holds two integer bounds, from and to; nothing here checks their order.
 */
package com.selvevik.featureCreateAndSearch.data.model

data class SegmentDataModel(val from: Int, val to: Int)
