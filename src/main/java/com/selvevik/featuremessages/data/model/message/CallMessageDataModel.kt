/*
 * Models a message that carries a sender and call details on top of the shared base fields.
 */
package com.selvevik.featuremessages.data.model.message

import com.selvevik.featuremessages.data.model.CallDataModel
import com.selvevik.featuremessages.data.model.SenderDataModel

/**
 * Being a data class, its equality and copy cover the overridden base fields as well as sender and
 * call.
 */
data class CallMessageDataModel(
    override val id: MessageId,
    override val internalId: Long,
    override val internalCounterId: Long,
    override val dateInMillis: Long,
    override val position: Long,
    val sender: SenderDataModel,
    val call: CallDataModel
) : MessageDataModel(id, internalId, internalCounterId, dateInMillis, position)
