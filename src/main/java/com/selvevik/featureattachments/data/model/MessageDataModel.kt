/*
 * Pairs a MessageId with an internal counter id and a position.
 */
package com.selvevik.featureattachments.data.model

data class MessageDataModel(val id: MessageId,
                            val internalCounterId: Long,
                            val position: Long)
