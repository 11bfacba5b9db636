/*
 * Groups thirteen nullable entity slots of distinct types, each defaulting to null so callers set
 * only the kinds present.
 */
package com.selvevik.db.entity.message.entities

/**
 * Nothing checks how many slots are filled, so none, one or several may be non-null at once.
 */
data class MessageEntity(
    val bold: MessageEntityBold? = null,
    val botCommand: MessageEntityBotCommand? = null,
    val channel: MessageEntityChannel? = null,
    val code: MessageEntityCode? = null,
    val email: MessageEntityEmail? = null,
    val hashtag: MessageEntityHashtag? = null,
    val italic: MessageEntityItalic? = null,
    val mention: MessageEntityMention? = null,
    val phone: MessageEntityPhone? = null,
    val strike: MessageEntityStrike? = null,
    val textUrl: MessageEntityTextUrl? = null,
    val underline: MessageEntityUnderline? = null,
    val url: MessageEntityUrl? = null

)
