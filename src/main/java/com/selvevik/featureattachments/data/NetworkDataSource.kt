/*
 * Declares the remote calls that attachments use: one message or a batch of messages, plus paged
 * group requests for files, URL previews and the media gallery. All of these except getMessage
 * have nullable return types.
 */
package com.selvevik.featureattachments.data

import com.selvevik.network.api.models.GroupFilesResponse
import com.selvevik.network.api.models.GroupUrlPreviewsResponse
import com.selvevik.network.api.models.MediaGalleryResponse
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.MessageRequest
import com.selvevik.network.api.models.MessagesRequest
import com.selvevik.network.api.models.PageableRequestOfGroupRequest

interface NetworkDataSource {
    /**
     * The return type is non-null, so an implementation must throw rather than return nothing when
     * it has no message.
     */
    fun getMessage(messageRequest: MessageRequest): Message

    fun getMessages(messagesRequest: MessagesRequest): List<Message>?

    fun getGroupFiles(request: PageableRequestOfGroupRequest): GroupFilesResponse?

    fun getGroupUrlPreviews(request: PageableRequestOfGroupRequest): GroupUrlPreviewsResponse?

    fun getMediaGallery(request: PageableRequestOfGroupRequest): MediaGalleryResponse?
}
