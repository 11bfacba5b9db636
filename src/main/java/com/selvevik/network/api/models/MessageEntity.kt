/*
 * Models one message entity as a set of optional typed parts, each read from the JSON key of the
 * same name, and an absent key leaves its part null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter at compile time, and nothing here limits how many parts are set, so a
 * reader should null-check each one.
 */
@JsonClass(generateAdapter = true)
data class MessageEntity(
    @Json(name = "bold") var bold: MessageEntityBold? = null,
    @Json(name = "botCommand") var botCommand: MessageEntityBotCommand? = null,
    @Json(name = "channel") var channel: MessageEntityChannel? = null,
    @Json(name = "code") var code: MessageEntityCode? = null,
    @Json(name = "email") var email: MessageEntityEmail? = null,
    @Json(name = "hashtag") var hashtag: MessageEntityHashtag? = null,
    @Json(name = "italic") var italic: MessageEntityItalic? = null,
    @Json(name = "mention") var mention: MessageEntityMention? = null,
    @Json(name = "phone") var phone: MessageEntityPhone? = null,
    @Json(name = "strike") var strike: MessageEntityStrike? = null,
    @Json(name = "textUrl") var textUrl: MessageEntityTextUrl? = null,
    @Json(name = "underline") var underline: MessageEntityUnderline? = null,
    @Json(name = "url") var url: MessageEntityUrl? = null
)
