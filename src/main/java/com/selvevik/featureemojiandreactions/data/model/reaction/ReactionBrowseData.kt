/*
 * Pairs a reaction symbol with its count and the ids of the members who used it.
 */
package com.selvevik.featureemojiandreactions.data.model.reaction

data class ReactionBrowseData(
    val reaction: String,
    val reactionCount: Int,
    val memberIds: List<Long>
)
