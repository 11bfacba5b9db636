/*
 * Holds what the chat header shows: avatar image, name and pluralized member count.
 */
package com.selvevik.featureChatPreview.presentation.model

import com.selvevik.shareui.ContextQuantityString
import com.selvevik.shareui.image.displayer.Image

data class ChatImageUiModel(
    val image: Image,
    val name: String,
    val members: ContextQuantityString
)
