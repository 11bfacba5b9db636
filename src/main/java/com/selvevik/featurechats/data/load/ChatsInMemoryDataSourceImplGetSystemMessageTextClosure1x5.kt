/*
 * Turns an optional pinned-message pair into the text for an unpin event. The pair's message type
 * chooses the string resource, and the pair's text resources are passed into it.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.system.MessageSystem
import com.selvevik.featurechats.R
import com.selvevik.shareui.ContextStringResources
import com.selvevik.shareui.StringResources

import io.reactivex.functions.Function

internal class ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x5(private val system: MessageSystem) : Function<Optional<ChatsInMemoryDataSourceImpl.PinMessage>, StringResources> {
    override fun apply(optional: Optional<ChatsInMemoryDataSourceImpl.PinMessage>): StringResources {
        // An empty Optional gives an empty string resource, not an error, so the stream still
        // emits a value for this event.
        return optional.value?.let { (messageType, textResources) ->
            when (messageType) {
                // Image, images, video, videos, multimedia and file types share
                // mobile_media_you_unpinned. Every other message type falls through to
                // mobile_message_you_unpinned.
                Message.Type.IMAGE,
                Message.Type.IMAGES,
                Message.Type.VIDEO,
                Message.Type.VIDEOS,
                Message.Type.MULTIMEDIA,
                Message.Type.FILE ->
                    ContextStringResources(
                            R.string.mobile_media_you_unpinned,
                            textResources
                    )

                else ->
                    ContextStringResources(
                            R.string.mobile_message_you_unpinned,
                            textResources
                    )
            }
        } ?: StringResources.create("")
    }
}
