/*
 * Builds an avatar image from a sender, with fallback initials and a colour picked by the sender
 * id.
 */
package com.selvevik.featuremessages.ui.component.avatar

import com.selvevik.featuremessages.data.model.SenderDataModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage
import com.selvevik.shareui.utils.ColorUtils

fun SenderDataModel.mapAvatarImage() = AvatarImage(
    imageUrl = this.avatar,
    defaultLetters = buildDefaultLetters(this),
    defaultColorAttr = ColorUtils.getAttrColorById(this.id)
)

private fun buildDefaultLetters(sender: SenderDataModel): String {
    return StringBuilder().apply {
        // Requires a non-empty name, since first() throws otherwise.
        append(sender.name.first())
        // A null or empty surname adds nothing, leaving one-letter initials.
        append(sender.surname?.firstOrNull() ?: "")
    }.toString()
}
