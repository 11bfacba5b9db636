/*
 * Declares conversions from stored reactions and users into this feature's reaction models:
 * grouped summaries, member rows and one reaction's state.
 */
package com.selvevik.featureemojiandreactions.data.mapper

import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.db.entity.user.User
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionBrowseData
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionData
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionMemberData

interface Mapper {
    fun toReactionBrowse(reactions: List<Reaction>): List<ReactionBrowseData>
    fun toReactionMember(users: List<User>): List<ReactionMemberData>
    /**
     * Returns currentReaction with how many entries the list holds and whether currentUserId is
     * among their users.
     */
    fun toReactionData(
            currentReaction: String,
            listOfReactions: List<Reaction>,
            currentUserId: Long
    ): ReactionData
}
