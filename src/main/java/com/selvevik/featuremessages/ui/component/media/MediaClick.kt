/*
 * Action carrying the chat and media ids of a tapped media item.
 */
package com.selvevik.featuremessages.ui.component.media

data class MediaClick(
    val chatId: Long,
    val internalMediaId: Long
) : VmAction()
