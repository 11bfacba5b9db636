/*
 * One reaction's symbol, total count and isMy flag.
 */
package com.selvevik.featuremessages.data.model

data class ReactionDataModel(
    val symbol: String,
    val totalCount: Int,
    val isMy: Boolean
)
