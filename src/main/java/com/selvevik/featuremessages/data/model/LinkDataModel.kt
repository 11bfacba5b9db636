/*
 * Describes a link with its title, URL, optional description and image, and a flag that turns its
 * preview off.
 */
package com.selvevik.featuremessages.data.model

data class LinkDataModel(
        val id: LinkId,
        val title: String,
        val url: String,
        val description: String?,
        val image: String?,
        val disabledPreview: Boolean
) {

    data class LinkId(
            val chatId: Long,
            val messageId: Long,
            val positionInMessage: Long
    )
}
