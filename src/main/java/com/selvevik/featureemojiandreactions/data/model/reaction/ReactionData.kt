/*
 * Carries one reaction symbol, its total count and an isMy flag for a message.
 */
package com.selvevik.featureemojiandreactions.data.model.reaction

data class ReactionData(
    val symbol: String,
    val totalCount: Int,
    val isMy: Boolean
)
