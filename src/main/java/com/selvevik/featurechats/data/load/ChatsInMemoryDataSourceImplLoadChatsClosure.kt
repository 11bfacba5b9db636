/*
 * Turns a list of counters into one stream of chat model lists. Each counter gets its own
 * combineLatest over four sources: typing state, last message text, last message author and an
 * avatar source. These are mapped through mapChatData together with impl.self. The per-chat
 * streams are then combined into one list in the same order as the counters. A chat has no value
 * until each of its four sources has emitted once. The list is emitted only after every chat has a
 * value.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.core.Optional
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.user.User
import com.selvevik.featurechats.data.ChatDataModel
import com.selvevik.featurechats.data.CounterTypingData
import com.selvevik.featurechats.data.mappers.mapAvatarDataModel
import com.selvevik.featurechats.data.mappers.mapChatData
import com.selvevik.shareui.StringResources

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Function4

/**
 * Builds one chat stream per counter (user chat or group chat) and combines them into a list.
 */
internal class ChatsInMemoryDataSourceImplLoadChatsClosure(
        private val impl: ChatsInMemoryDataSourceImpl,
        private val chatsDataLoader: ChatsInMemoryDataSourceImpl.ChatsDataLoader
) : Function<List<Counter>, Flowable<List<ChatDataModel>>> {
    override fun apply(it: List<Counter>): Flowable<List<ChatDataModel>> {
        // A counter with an opponentId becomes a one-to-one chat whose avatar comes from the user
        // lookup. If that lookup emits an empty Optional, the avatar is built from the user id
        // alone. Without an opponentId the counter is handled as a group chat, and groupId must
        // then be non-null, or the !! throws NullPointerException.
        val flowables = it.map { counter ->
            counter.opponentId?.toLong()?.let { userId ->
                Flowable.combineLatest(
                        impl.getMessageTyping(counter, chatsDataLoader),
                        impl.getLastMessageText(counter, chatsDataLoader),
                        impl.getLastMessageAuthor(counter, chatsDataLoader),
                        impl.loadUsersName(userId, chatsDataLoader),
                        Function4<Optional<CounterTypingData>, StringResources, Optional<StringResources>, Optional<User>, ChatDataModel> { typingData, lastMessage, lastMessageAuthor, avatar ->
                            mapChatData(
                                    counter,
                                    lastMessage,
                                    lastMessageAuthor.value,
                                    typingData.value,
                                    avatar.value?.mapAvatarDataModel() ?: mapAvatarDataModel(userId),
                                    impl.self
                            )
                        }
                )
            } ?: Flowable.combineLatest(
                    impl.getMessageTyping(counter, chatsDataLoader),
                    impl.getLastMessageText(counter, chatsDataLoader),
                    impl.getLastMessageAuthor(counter, chatsDataLoader),
                    impl.loadChatByCounterId(counter.groupId!!, chatsDataLoader),
                    Function4<Optional<CounterTypingData>, StringResources, Optional<StringResources>, AvatarDataModel, ChatDataModel> { typingData, lastMessage, lastMessageAuthor, avatar ->
                        mapChatData(
                                counter,
                                lastMessage,
                                lastMessageAuthor.value,
                                typingData.value,
                                avatar,
                                impl.self
                        )
                    }
            )
        }

        // combineLatest of no streams completes without a value, so no chats give an empty list.
        if (flowables.isEmpty()) return Flowable.just(emptyList())
        // The combiner gets the latest values as Array<Any>, in the order of flowables, so each
        // element is cast back to ChatDataModel. Any chat stream that emits again makes the whole
        // list emit again. For example, a typing change in one chat re-emits every chat.
        return Flowable.combineLatest(flowables, Function<Array<Any>, List<ChatDataModel>> { array ->
            array.map { it as ChatDataModel }
                    .toList()
        })
    }
}
