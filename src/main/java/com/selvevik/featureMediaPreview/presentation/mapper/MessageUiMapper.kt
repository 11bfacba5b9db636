/*
 * Wraps the top-level mapMessage function in the EntityToUiMapper interface so it can be
 * constructor-injected, as MediaPreviewUiMapper does; toUi delegates to it directly.
 */
package com.selvevik.featureMediaPreview.presentation.mapper

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureMediaPreview.data.MessageData
import com.selvevik.featureMediaPreview.presentation.model.MessageUiModel

import toothpick.InjectConstructor

@InjectConstructor
class MessageUiMapper(
        val mediaUiMapper: MediaUiMapper
) : EntityToUiMapper<MessageData, MessageUiModel> {

    override fun toUi(domain: MessageData, vararg any: Any?): MessageUiModel {
        return mapMessage(domain)
    }
}
