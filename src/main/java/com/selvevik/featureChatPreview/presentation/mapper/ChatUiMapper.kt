/*
 * Maps a chat's data model to the settings view model in one pass. Labels become string resources
 * chosen by visibility and by whether the type is a channel. Enable flags come from permission
 * extensions in the presentation package, and members and pinned count are copied unchanged.
 */
package com.selvevik.featureChatPreview.presentation.mapper

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.group.Group
import com.selvevik.featureChatPreview.R
import com.selvevik.featureChatPreview.data.model.ChatDataModel
import com.selvevik.featureChatPreview.presentation.canDeleteChat
import com.selvevik.featureChatPreview.presentation.canEditChat
import com.selvevik.featureChatPreview.presentation.canLeaveChat
import com.selvevik.featureChatPreview.presentation.model.ChatUiModel
import com.selvevik.featureChatPreview.presentation.showNotificationSetting
import com.selvevik.shareui.StringResources

class ChatUiMapper : EntityToUiMapper<ChatDataModel, ChatUiModel> {

    /**
     * Extra arguments are ignored, and every output field is derived from domain alone.
     */
    override fun toUi(domain: ChatDataModel, vararg any: Any?): ChatUiModel {
        // Any type other than CHANNEL gets the group wording for delete and leave. Notifications
        // count as enabled only for NotificationType.ON, and a visible chat is labeled public,
        // otherwise private.
        return ChatUiModel(
            visibility = StringResources.create(
                if (domain.visible) R.string.mobile_crate_channel_create_public_channel
                else R.string.mobile_crate_channel_create_private_channel
            ),
            description = domain.description,
            members = domain.members,
            notificationEnabled = domain.notificationType == NotificationType.ON,
            delete = StringResources.create(
                if (domain.type == Group.Type.CHANNEL) R.string.mobile_chat_delete_channel
                else R.string.mobile_chat_delete_group
            ),
            deleteEnabled = domain.canDeleteChat,
            leave = StringResources.create(
                if (domain.type == Group.Type.CHANNEL) R.string.mobile_chat_leave_channel
                else R.string.mobile_chat_leave_group
            ),
            leaveEnabled = domain.canLeaveChat,
            editEnabled = domain.canEditChat,
            showNotificationSetting = domain.showNotificationSetting,
            pinnedMessageCount = domain.pinnedMessageCount
        )
    }

}
