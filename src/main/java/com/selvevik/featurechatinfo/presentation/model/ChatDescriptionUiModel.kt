/*
 * Holds a chat subtitle's text, its color attribute resource id, and a typing flag.
 */
package com.selvevik.featurechatinfo.presentation.model

import com.selvevik.shareui.StringResources

data class ChatDescriptionUiModel(val value: StringResources, val attrResColorId: Int, val isTyping: Boolean)
