/*
 * Converts emoji categories, emojis, reaction summaries and reaction members from the data layer
 * into presentation models. Each method is a plain list mapping that keeps input order. Every
 * method gives one output per input, except the category method, which also adds a header row per
 * category. The class holds no state, so calls are independent and can come in any order.
 */
package com.selvevik.featureemojiandreactions.presentation.mapper

import com.selvevik.featureemojiandreactions.data.model.emoji.Emoji
import com.selvevik.featureemojiandreactions.data.model.emoji.EmojiCategory
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionBrowseData
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionMemberData
import com.selvevik.featureemojiandreactions.presentation.model.EmojiCategoryUiModel
import com.selvevik.featureemojiandreactions.presentation.model.EmojiUiModel
import com.selvevik.featureemojiandreactions.presentation.model.ReactionBrowseUiModel
import com.selvevik.featureemojiandreactions.presentation.model.ReactionMemberUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

import toothpick.InjectConstructor

@InjectConstructor
class UiMapperImpl:UiMapper {
    /**
     * Each category yields its header item followed by its emojis, flattened in order. For
     * example, category A with 2 emojis and category B with none give [A, e1, e2, B], which is 4
     * items. An empty category still contributes its header.
     */
    override fun toReactionUiModel(emojiCategories: List<EmojiCategory>): List<DisplayableItem> =
        emojiCategories.flatMap { emojiCategory ->
            val categoryId = emojiCategory.id
            listOf(
                EmojiCategoryUiModel(
                    id = categoryId,
                    name = emojiCategory.name
                )
            ) + emojiCategory.emojis.map { emoji ->
                EmojiUiModel(
                    unified = emoji.unified,
                    emojiString = emoji.emojiString,
                    name = emoji.name
                )
            }
        }

    /**
     * Uses the same per-emoji conversion as toReactionUiModel but adds no category headers. An
     * empty input gives an empty list.
     */
    override fun toEmojiUiModel(emojies: List<Emoji>): List<DisplayableItem> =
        emojies.map { emoji ->
            EmojiUiModel(
                unified = emoji.unified,
                emojiString = emoji.emojiString,
                name = emoji.name
            )
        }

    /**
     * Names change on the way: reaction becomes reactionSymbol and memberIds becomes users. The
     * values themselves pass through unchanged.
     */
    override fun toReactionBrowseUiModel(reactionBrowseData: List<ReactionBrowseData>): List<ReactionBrowseUiModel> =
        reactionBrowseData.map { itemData ->
            ReactionBrowseUiModel(
                reactionSymbol = itemData.reaction,
                reactionCount = itemData.reactionCount,
                users = itemData.memberIds
            )
        }

    /**
     * The member id is used both as userId and as the avatar's colorRandomSeed. For initials,
     * firstName "Ann" with a null secondName gives "A". An empty firstName with secondName "Lee"
     * gives "L".
     */
    override fun toReactionMemberUiModel(reactionMemberData: List<ReactionMemberData>): List<DisplayableItem> =
        reactionMemberData.map {
            with(it) {
                ReactionMemberUiModel(
                    userId = id,
                    avatar = AvatarUiModel.UserAvatarUiModel(
                        image = UserImage(
                            colorRandomSeed = id,
                            url = avatar,
                            // Initials: first letters of the first and second name, if present
                            stub = firstName.firstOrNull()?.toString().orEmpty() + secondName?.firstOrNull()?.toString().orEmpty()
                        ),
                        name = StringResources.empty(),
                        isOnline = false
                    ),
                    fullName = fullName,
                    job = job
                )
            }
        }
}
