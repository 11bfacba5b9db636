/*
 * Builds the display name and color attribute for a message sender.
 */
package com.selvevik.featuremessages.ui.component.username

import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.data.model.SenderDataModel
import com.selvevik.shareui.utils.ColorUtils

fun SenderDataModel.mapUserName(): UserNameUIModel = UserNameUIModel(
    text = buildUserName(this.name, surname = this.surname),
    colorAttr = ColorUtils.getAttrColorById(this.id)
)

/**
 * In P2P chats every sender gets the same theme attribute; otherwise ColorUtils picks the
 * attribute from senderId.
 */
fun mapUserName(senderId: Long, senderName: String, senderSurname: String?, isP2PChat: Boolean): UserNameUIModel =
    UserNameUIModel(
        text = buildUserName(senderName, senderSurname),
        colorAttr = if (isP2PChat) R.attr.colorTextAdditionalForBabbles else ColorUtils.getAttrColorById(senderId)
    )

/**
 * A null surname leaves a trailing space, for example "Anna" and null give "Anna ".
 */
private fun buildUserName(name: String, surname: String?): String = "$name ${surname.orEmpty()}"
