/*
 * Bundles eleven optional entity records, each defaulting to null, so a caller passes only the
 * ones it has. Nothing here limits how many are non-null at once, and a call with no arguments
 * leaves all of them null.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityData(
    val boldData: MessageEntityBoldData? = null,
    val botCommandData: MessageEntityBotCommandData? = null,
    val codeData: MessageEntityCodeData? = null,
    val emailData: MessageEntityEmailData? = null,
    val italicData: MessageEntityItalicData? = null,
    val mentionData: MessageEntityMentionData? = null,
    val phoneData: MessageEntityPhoneData? = null,
    val strikeData: MessageEntityStrikeData? = null,
    val textUrlData: MessageEntityTextUrlData? = null,
    val underlineData: MessageEntityUnderlineData? = null,
    val channelData: MessageEntityChannelData? = null,
)
