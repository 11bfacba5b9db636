/*
 * Contract for pinned-message operations that returns the feature's data models instead of
 * database entities or network types.
 */
package com.ralteno.featuremessagespin.data

import com.ralteno.featuremessagespin.data.model.ChatInfoDataModel
import com.ralteno.featuremessagespin.data.model.LightPinnedMessageDataModel
import com.ralteno.featuremessagespin.data.model.PinMessageDataModel
import com.ralteno.featuremessagespin.data.model.UserTypeDataModel
import io.reactivex.Completable
import io.reactivex.Single

interface Repository {

    fun pinMessage(chatId: Long, messageId: Long): Completable

    fun unpinMessage(chatId: Long, messageId: Long, pinId: Long): Completable

    /**
     * Unlike unpinMessage, this emits a list of PinMessageDataModel instead of only completing.
     */
    fun unpinMessageWithUpdating(
        chatId: Long,
        messageId: Long,
        pinId: Long,
    ): Single<List<PinMessageDataModel>>

    fun readPinnedMessage(chatId: Long, messageId: Long, pinId: Long): Completable

    fun getLightPinnedMessageByMessageId(messageId: Long): Single<LightPinnedMessageDataModel>

    fun getPinMessagesByChatId(chatId: Long): Single<List<PinMessageDataModel>>

    fun getUserTypeById(userId: Long): Single<UserTypeDataModel>

    /**
     * Takes a chat id, while NetworkSource.joinGroup takes an invite link.
     */
    fun joinChatByChatId(chatId: Long): Single<ChatInfoDataModel>
}
