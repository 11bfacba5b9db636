/*
 * Declares the contract for turning a ChatData record into a ChatUiModel for display.
 */
package com.selvevik.featureForward.presentation.mapper

import com.selvevik.featureForward.data.model.ChatData
import com.selvevik.featureForward.presentation.model.ChatUiModel

interface ChatUiMapper {
    fun toChatUiModel(chat: ChatData): ChatUiModel
}
