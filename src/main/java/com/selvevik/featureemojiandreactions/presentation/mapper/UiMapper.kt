/*
 * Declares how emoji categories, emojis and reaction data are turned into presentation models.
 * Three methods return DisplayableItem lists, while the reaction browse method returns its own
 * model type.
 */
package com.selvevik.featureemojiandreactions.presentation.mapper

import com.selvevik.featureemojiandreactions.data.model.emoji.Emoji
import com.selvevik.featureemojiandreactions.data.model.emoji.EmojiCategory
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionBrowseData
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionMemberData
import com.selvevik.featureemojiandreactions.presentation.model.ReactionBrowseUiModel
import com.selvevik.shareui.adapter.DisplayableItem

interface UiMapper {
    fun toReactionUiModel(emojiCategories: List<EmojiCategory>): List<DisplayableItem>
    fun toEmojiUiModel(emojies: List<Emoji>): List<DisplayableItem>
    /**
     * This is the only method typed with a concrete model list rather than DisplayableItem, so its
     * results are not handled as generic list items.
     */
    fun toReactionBrowseUiModel(reactionBrowseData: List<ReactionBrowseData>): List<ReactionBrowseUiModel>
    fun toReactionMemberUiModel(reactionMemberData: List<ReactionMemberData>): List<DisplayableItem>
}
