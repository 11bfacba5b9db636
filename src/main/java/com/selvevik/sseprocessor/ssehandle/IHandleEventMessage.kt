package com.selvevik.sseprocessor.ssehandle

/**
 * Message events: new, edited and deleted messages, reads, drafts, pins, reactions and typing.
 */
interface IHandleEventMessage {
    fun pMessageConfirmRead(data: String)

    fun pMessageConfirmAnyRead(data: String)

    fun pMessageDelete(data: String)

    fun pMessageDraftSave(data: String)

    fun pMessageDraftDelete(data: String)

    fun pMessage(data: String)

    fun pMessageUnHideGroup(data: String)

    fun pMessageUpdate(data: String)

    fun pMessagePin(data: String)

    fun pMessageUnPin(data: String)

    fun pMessageAddReaction(data: String)

    fun pMessageDeleteReaction(data: String)

    fun pMessageUserTypingPayload(data: String)

    fun pReadPinnedMessage(data: String)
}
