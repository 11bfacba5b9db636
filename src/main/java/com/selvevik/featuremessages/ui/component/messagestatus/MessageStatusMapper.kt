/*
 * Converts a data-layer message status into its UI model, translating each status value one to
 * one, including every value that arrives on the statusChanges stream.
 */
package com.selvevik.featuremessages.ui.component.messagestatus

import com.selvevik.featuremessages.data.model.MessageStatusDataModel

fun MessageStatusDataModel.mapMessageStatus() = MessageStatusUIModel(
    isEdit = this.isEdit,
    statusOnInit = this.statusOnInit.toUI(),
    statusChanges = this.statusChanges?.map { it.toUI() }
)

/**
 * An exhaustive when without else, so a status added to the data enum will not compile until it is
 * mapped here.
 */
private fun MessageStatusDataModel.Status.toUI(): MessageStatusUIModel.Status = when (this) {
    MessageStatusDataModel.Status.SENDING -> MessageStatusUIModel.Status.SENDING
    MessageStatusDataModel.Status.SENT -> MessageStatusUIModel.Status.SENT
    MessageStatusDataModel.Status.READ -> MessageStatusUIModel.Status.READ
    MessageStatusDataModel.Status.FAILED -> MessageStatusUIModel.Status.FAILED
}
