/*
 * Implements the reaction conversions with plain collection operations and no shared state, so
 * each call depends only on its arguments; Toothpick builds it through its injected constructor.
 */
package com.selvevik.featureemojiandreactions.data.mapper

import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.db.entity.user.User
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionBrowseData
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionData
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionMemberData
import toothpick.InjectConstructor

@InjectConstructor
class MapperImpl : Mapper {
    override fun toReactionBrowse(reactions: List<Reaction>): List<ReactionBrowseData> {
        return arrayListOf<ReactionBrowseData>().apply {
            // Groups by symbol in first-appearance order, and a null symbol becomes one group
            // keyed by an empty string; for example, symbols a, b, a give a with count 2 and b
            // with count 1.
            reactions.groupBy { it.symbol }.map { reaction ->
                add(
                        ReactionBrowseData(
                                reaction = reaction.key.orEmpty(),
                                reactionCount = reaction.value.size,
                                memberIds = reaction.value.map { it.userId }
                        )
                )
            }
        }
    }

    override fun toReactionMember(users: List<User>): List<ReactionMemberData> {
        return users.map {
            ReactionMemberData(
                    id = it.id,
                    firstName = it.firstName,
                    secondName = it.lastName,
                    avatar = it.photo,
                    job = it.jobTitle
            )
        }
    }

    override fun toReactionData(currentReaction: String, listOfReactions: List<Reaction>, currentUserId: Long): ReactionData {
        return ReactionData(
                currentReaction,
                listOfReactions.size,
                listOfReactions.any { it.userId == currentUserId }
        )
    }
}
