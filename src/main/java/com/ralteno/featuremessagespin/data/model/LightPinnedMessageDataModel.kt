package com.ralteno.featuremessagespin.data.model

/**
 * Класс с некоторыми основными моментами о закрепленном сообщении.
 *
 * @property messageId Идентификатор сообщения.
 * @property pinId Идентификатор записи о закреплении.
 * @property chatId Идентификатор чата.
 * @property userId Идентификатор пользователя, закрепившего сообщение.
 */
data class LightPinnedMessageDataModel(
    val chatId: Long,
    val messageId: Long,
    val pinId: Long,
    val userId: Long
)
