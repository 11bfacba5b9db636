/*
 * Adapts an in-memory chat data source to the chats loader interface by delegating to its DAOs and
 * network APIs. Local loaders expose database streams that emit only when the stored value
 * changes. Remote loaders turn one-shot API responses into Flowables of Optional values. A failed
 * user request emits an empty Optional at once and keeps retrying until it succeeds.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.user.User
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.MessageRequest
import com.selvevik.network.api.models.UserRequest
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own; every stream is built on demand from the DAOs, APIs and network
 * helper owned by impl.
 */
class ChatsInMemoryDataSourceImplSubscribedChatsClosure internal constructor(private val impl: ChatsInMemoryDataSourceImpl) : ChatsInMemoryDataSourceImpl.ChatsDataLoader {

    /**
     * distinctUntilChanged drops consecutive equal rows, so subscribers react only when the stored
     * user actually changes.
     */
    override fun loadUserLocal(userId: Long): Flowable<User> = impl.userDao.getByIdFlowable(userId)
        .distinctUntilChanged()

    override fun loadMessageLocal(messageId: MessageId): Flowable<MessageWithAttachments> = impl.messageDao.getMessageWithAttachmentFlowable(messageId)
        .distinctUntilChanged()

    override fun loadCountersLocal(): Flowable<List<Counter>> = impl.counterDao.getAllFlowable()
        .distinctUntilChanged()

    override fun loadChatLocal(chatId: Long): Flowable<Group> = impl.groupDao.getByIdFlowable(chatId)
        .distinctUntilChanged()

    override fun loadMessageRemote(messageId: MessageId): Flowable<Optional<Message>> = impl.messageApi.getMessage(MessageRequest(messageId.chatId, messageId.messageId))
        .toFlowable()
        .map(ChatsInMemoryDataSourceImplSubscribedChatsLoadMessageRemoteClosure1x1)
        .onErrorResumeNext(ChatsInMemoryDataSourceImplSubscribedChatsLoadMessageRemoteClosure1x2(impl, messageId))

    override fun loadUserRemote(userId: Long): Flowable<Optional<User>> = impl.userApi.getFullUser(UserRequest(userId))
        .toFlowable()
        .map(ChatsInMemoryDataSourceImplSubscribedChatsLoadUserRemoteClosure1x1)
        .onErrorResumeNext { error: Throwable ->
            // Emit an empty value at once, then retry the request whenever the network becomes available
            Flowable.merge(
                Flowable.just(Optional(null)),
                impl.userApi.getFullUser(UserRequest(userId))
                    .toFlowable()
                    .map(ChatsInMemoryDataSourceImplSubscribedChatsLoadUserRemoteClosure1x2x1)
                    .retryWhen { it.switchMap {
                        // switchMap drops a pending wait when a newer error arrives. Each retry
                        // waits one second and then resubscribes on each network-availability
                        // change that passes the filter.
                        Flowable.timer(1, TimeUnit.SECONDS).flatMap {
                            impl.networkStateHelper
                                .getNetworkAvailability()
                                .distinctUntilChanged()
                                .filter(ChatsInMemoryDataSourceImplSubscribedChatsLoadUserRemoteClosure1x2x2x1x1x1)                                }
                        } }
            )
        }

}
