/*
 * Turns a chat's data model into the header view model. The avatar is seeded by the chat id, and
 * its stub is the first character of the name. The member count is wrapped as a plural string.
 */
package com.selvevik.featureChatPreview.presentation.mapper

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureChatPreview.R
import com.selvevik.featureChatPreview.data.model.ChatDataModel
import com.selvevik.featureChatPreview.presentation.model.ChatImageUiModel
import com.selvevik.shareui.ContextQuantityString
import com.selvevik.shareui.image.displayer.delegates.UserImage

class ChatImageUiMapper : EntityToUiMapper<ChatDataModel, ChatImageUiModel> {

    /**
     * Extra arguments are ignored. The name must be non-empty because first() throws on an empty
     * string, and members is narrowed from Long to Int.
     */
    override fun toUi(domain: ChatDataModel, vararg any: Any?): ChatImageUiModel {
        return ChatImageUiModel(
            image = UserImage(
                colorRandomSeed = domain.id,
                url = domain.image,
                stub = "${domain.name.first()}"
            ),
            name = domain.name,
            members = ContextQuantityString(
                R.plurals.plurals_members,
                domain.members.toInt(),
                domain.members.toInt()
            )
        )
    }

}
