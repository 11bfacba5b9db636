/*
 * Produces the text of an unpin system message as a Flowable, in the same shape as the pin case
 * but with unpin wording. The author comes from UsersNames, and the owning data source supplies
 * the unpinned message's type and text through getPinMessageText. File, image, video and
 * multimedia types use mobile_media_unpinned, and every other type uses mobile_message_unpinned.
 * Both are filled with the author and the message text. When the lookup yields an empty Optional,
 * the emitted text is an empty string resource.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.system.MessageSystem
import com.selvevik.db.entity.message.system.MessageSystemUnpin
import com.selvevik.featurechats.R
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSourceImpl.ChatsDataLoader
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSourceImpl.PinMessage
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSourceImpl.UsersNames
import com.selvevik.shareui.ContextStringResources
import com.selvevik.shareui.StringResources
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class ChatsInMemoryDataSourceImplGetSystemMessageTextInlinedWithLambda2(
        private val thisWith: MessageSystem,
        private val messageUnpin: MessageSystemUnpin,
        private val owner: ChatsInMemoryDataSourceImpl,
        private val isP2P: Boolean,
        private val chatsDataLoader: ChatsDataLoader,
        private val chatId: Long,
        private val internalCounterId: Long)
    : Function<UsersNames, Flowable<StringResources>> {

    override fun apply(names: UsersNames): Flowable<StringResources> {
        val (author) = names

        // The message id is built from this chat's id and the unpin event's messageId. A null
        // messageId makes the !! throw NullPointerException at call time, before the lookup stream
        // exists.
        return owner.getPinMessageText(MessageId(chatId, messageUnpin.messageId!!), internalCounterId, chatsDataLoader)
                .map { optional: Optional<PinMessage> ->
                    optional.value?.let { (type, text) ->
                        when (type) {
                            // Media types are grouped to get media wording. For example, an
                            // unpinned IMAGES message gives mobile_media_unpinned with the author
                            // and its text, while any unlisted type uses mobile_message_unpinned.
                            Message.Type.FILE,
                            Message.Type.IMAGE,
                            Message.Type.IMAGES,
                            Message.Type.VIDEO,
                            Message.Type.VIDEOS,
                            Message.Type.MULTIMEDIA -> ContextStringResources(R.string.mobile_media_unpinned,
                                    StringResources.create(author), text)
                            else -> ContextStringResources(R.string.mobile_message_unpinned,
                                    StringResources.create(author), text)
                        }
                    } ?: thisWith.run {
                        // A missing message still yields one item per lookup emission: an
                        // empty-string resource instead of an error.
                        StringResources.create("")
                    }
                }
    }
}
