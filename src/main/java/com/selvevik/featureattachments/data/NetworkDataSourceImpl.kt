/*
 * Fetches a group's media gallery, files and URL previews, plus message lists, through the
 * generated group and message API clients, blocking the calling thread on each call. The four list
 * fetchers run execute() on the call, take its body, and swallow any exception, so callers get
 * null instead. getMessage instead waits on a Single with blockingGet, so its errors are not
 * caught and reach the caller.
 */
package com.selvevik.featureattachments.data

import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.GroupFilesResponse
import com.selvevik.network.api.models.GroupUrlPreviewsResponse
import com.selvevik.network.api.models.MediaGalleryResponse
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.MessageRequest
import com.selvevik.network.api.models.MessagesRequest
import com.selvevik.network.api.models.PageableRequestOfGroupRequest

import toothpick.InjectConstructor

@InjectConstructor
class NetworkDataSourceImpl(private val groupControllerApi: GroupControllerApi,
                            private val messageControllerApi: MessageControllerApi) : NetworkDataSource {

    /**
     * A null result covers both a thrown exception and a missing body, so callers cannot tell the
     * two apart.
     */
    override fun getMediaGallery(request: PageableRequestOfGroupRequest): MediaGalleryResponse? {
        var response: MediaGalleryResponse? = null
        try {
            response = groupControllerApi.getMediaGallery(request).execute().body()
        } catch (e: Exception) {
        }
        return response
    }

    override fun getGroupFiles(request: PageableRequestOfGroupRequest): GroupFilesResponse? {
        var response: GroupFilesResponse? = null
        try {
            response = groupControllerApi.getGroupFiles(request).execute().body()
        } catch (e: Exception) {
        }
        return response
    }

    override fun getGroupUrlPreviews(request: PageableRequestOfGroupRequest): GroupUrlPreviewsResponse? {
        var response: GroupUrlPreviewsResponse? = null
        try {
            response = groupControllerApi.getGroupUrlPreviews(request).execute().body()
        } catch (e: Exception) {
        }
        return response
    }

    override fun getMessages(messagesRequest: MessagesRequest): List<Message>? {
        var list: List<Message>? = null
        try {
            list = messageControllerApi.getMessages(messagesRequest).execute().body()
        } catch (e: Exception) {
        }
        return list
    }

    override fun getMessage(messageRequest: MessageRequest): Message {
        return messageControllerApi.getMessage(messageRequest).blockingGet()
    }
}
