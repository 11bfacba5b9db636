/*
 * Converts a nullable message string and its entity records into a TextUIModel, mapping each
 * record to one span entity in input order. A null text becomes an empty string and a null entity
 * list becomes an empty list.
 */
package com.selvevik.featuremessages.ui.component.text

import com.selvevik.featuremessages.data.entity.MessageEntityData

fun String?.mapMessageText(entities: List<MessageEntityData>?
): TextUIModel {

    return TextUIModel(
        text = this ?: "",
        entities = entities?.map { messageEntity ->
            mapMessageTextEntity(messageEntity)
        } ?: listOf()
    )
}

/**
 * Checks the optional data fields in a fixed order and returns the first one present, so a record
 * with both bold and code data yields only Bold. A record with none of them yields Entity.Empty
 * rather than being dropped, so the output list always has the same size as the input.
 */
private fun mapMessageTextEntity(messageEntity: MessageEntityData): TextUIModel.Entity {

    return messageEntity.boldData?.let {
        TextUIModel.Entity.Bold(
            length = it.length,
            offset = it.offset
        )
    } ?: messageEntity.codeData?.let {
        TextUIModel.Entity.Code(
            length = it.length,
            offset = it.offset
        )
    } ?: messageEntity.emailData?.let {
        TextUIModel.Entity.Email(
            length = it.length,
            offset = it.offset
        )
    } ?: messageEntity.italicData?.let {
        TextUIModel.Entity.Italic(
            length = it.length,
            offset = it.offset
        )
    } ?: messageEntity.mentionData?.let {
        TextUIModel.Entity.Mention(
            length = it.length,
            offset = it.offset,
            userId = it.userId
        )
    } ?: messageEntity.channelData?.let {
        TextUIModel.Entity.Channel(
            length = it.length,
            offset = it.offset,
            groupId = it.groupId
        )
    } ?: messageEntity.phoneData?.let {
        TextUIModel.Entity.Phone(
            length = it.length,
            offset = it.offset
        )
    } ?: messageEntity.strikeData?.let {
        TextUIModel.Entity.Strike(
            length = it.length,
            offset = it.offset
        )
    } ?: messageEntity.textUrlData?.let {
        TextUIModel.Entity.Link(
            length = it.length,
            offset = it.offset
        )
    } ?: messageEntity.underlineData?.let {
        TextUIModel.Entity.Underline(
            length = it.length,
            offset = it.offset
        )
    } ?: TextUIModel.Entity.Empty
}
