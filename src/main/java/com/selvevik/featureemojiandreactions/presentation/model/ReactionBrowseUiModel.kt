/*
 * A plain summary of a reaction: its symbol, its count and the ids of the users who reacted, not a
 * displayable item.
 */
package com.selvevik.featureemojiandreactions.presentation.model

data class ReactionBrowseUiModel(
    val reactionSymbol: String,
    val reactionCount: Int,
    val users: List<Long>,
)
