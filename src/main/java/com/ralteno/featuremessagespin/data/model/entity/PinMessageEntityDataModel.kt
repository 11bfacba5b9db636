/*
 * Gathers the per-kind entity models of a pinned message into one container, with a nullable
 * property for each of the thirteen kinds.
 */
package com.ralteno.featuremessagespin.data.model.entity

/**
 * Every property defaults to null, so a caller names only the kinds present; nothing here limits
 * how many are set at once, so readers must null-check each one.
 */
data class PinMessageEntityDataModel(
    val bold: PinMessageEntityBoldDataModel? = null,
    val botCommand: PinMessageEntityBotCommandDataModel? = null,
    val channel: PinMessageEntityChannelDataModel? = null,
    val code: PinMessageEntityCodeDataModel? = null,
    val email: PinMessageEntityEmailDataModel? = null,
    val hashTag: PinMessageEntityHashtagDataModel? = null,
    val italic: PinMessageEntityItalicDataModel? = null,
    val mention: PinMessageEntityMentionDataModel? = null,
    val phone: PinMessageEntityPhoneDataModel? = null,
    val strike: PinMessageEntityStrikeDataModel? = null,
    val textUrl: PinMessageEntityTextUrlDataModel? = null,
    val underline: PinMessageEntityUnderlineDataModel? = null,
    val url: PinMessageEntityUrlDataModel? = null
)
