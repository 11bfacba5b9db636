/*
 * Produces the text of a pin system message as a Flowable. It takes the author from UsersNames and
 * asks the owning data source for the pinned message's type and text. It then picks a resource
 * string from that type. Media types use mobile_media_pinned and all others use
 * mobile_message_pinned, each filled with the author and the pinned text. An empty lookup result
 * maps to an empty string resource, so each item of the lookup stream still maps to one text.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.system.MessageSystem
import com.selvevik.db.entity.message.system.MessageSystemPin
import com.selvevik.featurechats.R
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSourceImpl.ChatsDataLoader
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSourceImpl.PinMessage
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSourceImpl.UsersNames
import com.selvevik.shareui.ContextStringResources
import com.selvevik.shareui.StringResources
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class ChatsInMemoryDataSourceImplGetSystemMessageTextInlinedWithLambda1(
        private val thisWith: MessageSystem,
        private val messagePin: MessageSystemPin,
        private val owner: ChatsInMemoryDataSourceImpl,
        private val isP2P: Boolean,
        private val chatsDataLoader: ChatsDataLoader,
        private val chatId: Long,
        private val internalCounterId: Long)
    : Function<UsersNames, Flowable<StringResources>> {

    override fun apply(names: UsersNames): Flowable<StringResources> {
        val (author) = names

        // The pinned message id combines this chat's id with the pin event's messageId. If
        // messageId is null, the !! throws NullPointerException before any Flowable is returned.
        return owner.getPinMessageText(MessageId(chatId, messagePin.messageId!!), internalCounterId, chatsDataLoader)
                .map { optional: Optional<PinMessage> ->
                    optional.value?.let { (type, text) ->
                        when (type) {
                            // All six media types share the media wording. For example, a pinned
                            // VIDEOS message gives mobile_media_pinned with the author and its
                            // text, while any type not listed falls to the generic message
                            // wording.
                            Message.Type.FILE,
                            Message.Type.IMAGE,
                            Message.Type.IMAGES,
                            Message.Type.VIDEO,
                            Message.Type.VIDEOS,
                            Message.Type.MULTIMEDIA -> ContextStringResources(R.string.mobile_media_pinned,
                                    StringResources.create(author), text)
                            else -> ContextStringResources(R.string.mobile_message_pinned,
                                    StringResources.create(author), text)
                        }
                    } ?: thisWith.run {
                        // An empty Optional from the lookup produces an empty-string resource
                        // rather than an error or a skipped item.
                        StringResources.create("")
                    }
                }
    }
}
