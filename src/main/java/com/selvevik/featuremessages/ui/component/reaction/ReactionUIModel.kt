/*
 * Holds one reaction's symbol, its total count and whether it is the user's own.
 */
package com.selvevik.featuremessages.ui.component.reaction

data class ReactionUIModel(
    val symbol: String,
    val totalCount: Int,
    val isMy: Boolean,
)
