/*
 * Converts link previews from the network (GroupUrlPreview) or the database (Link) into
 * LinkDataModel, and builds Link entities from network previews.
 */
package com.selvevik.featureattachments.data.mapper

import com.selvevik.db.entity.attachments.Link
import com.selvevik.featureattachments.data.model.LinkDataModel
import com.selvevik.featureattachments.data.model.LinkId
import com.selvevik.network.api.models.GroupUrlPreview

import com.selvevik.db.entity.attachments.LinkId as LinkEntityId

/**
 * previewId is widened to Long and fills the third id part. For a stored Link, positionInMessage
 * fills that same slot.
 */
fun mapLink(link: GroupUrlPreview) = LinkDataModel(
    id = LinkId(link.groupId, link.messageId, link.previewId.toLong()),
    creationDateInMillis = link.createdAt,
    title = link.preview.title,
    url = link.preview.url,
    image = link.preview.image
)

fun mapLink(link: Link) = LinkDataModel(
    id = LinkId(link.id.chatId, link.id.messageId, link.id.positionInMessage),
    creationDateInMillis = link.creationDateInMillis,
    title = link.title,
    url = link.url,
    image = link.image
)

/**
 * Unlike the data model, the entity also stores description, icon and the disabled-preview flag.
 */
fun mapLinkEntity(link: GroupUrlPreview, internalMessageId: Long) = Link(
    id = LinkEntityId(link.groupId, link.messageId, link.previewId.toLong()),
    internalMessageId = internalMessageId,
    creationDateInMillis = link.createdAt,
    title = link.preview.title,
    url = link.preview.url,
    description = link.preview.description,
    icon = link.preview.icon,
    image = link.preview.image,
    disabledPreview = link.preview.disabled
)
