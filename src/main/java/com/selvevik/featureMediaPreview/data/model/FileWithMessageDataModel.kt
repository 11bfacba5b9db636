/*
 * Pairs a mapped message with its mapped file for preview.
 */
package com.selvevik.featureMediaPreview.data.model

import com.selvevik.featureMediaPreview.data.MessageData

data class FileWithMessageDataModel(
        val message: MessageData,
        val file: FileDataModel
)
