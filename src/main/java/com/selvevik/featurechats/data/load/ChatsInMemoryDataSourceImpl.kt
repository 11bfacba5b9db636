/*
 * Builds the chat list shown to the user and keeps the latest list cached in a BehaviorSubject.
 * Local counters, groups, users and messages are combined, with remote lookups where needed, into
 * ChatDataModel lists. Construction starts two loads that are merged: a one-time pass, and a pass
 * that runs only while the app is in the foreground and stops when it leaves. Consumers read the
 * cached list through loadChats(), and clear() stops both loads. The per-counter helpers work out
 * typing users, the last message's author prefix, the last message's text, system message text and
 * pinned message summaries, each through a ChatsDataLoader, so the same logic serves both passes.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.core.Optional
import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.GroupDao
import com.selvevik.db.dao.MessageDao
import com.selvevik.db.dao.UserDao
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.Message.Type as MessageType
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.message.system.MessageSystem
import com.selvevik.db.entity.message.system.UserIds
import com.selvevik.db.entity.user.User
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.SenderId
import com.selvevik.featureForeground.data.ForegroundRepository
import com.selvevik.featurechats.R
import com.selvevik.featurechats.data.ChatDataModel
import com.selvevik.featurechats.data.CounterTypingData
import com.selvevik.featurechats.data.mappers.mapCallText
import com.selvevik.network.NetworkStateHelper
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.apis.UserControllerApi
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.MessageRequest
import com.selvevik.network.api.models.UserRequest
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.StringResources.Companion.create
import com.selvevik.shareui.StringResources.Companion.empty
import com.selvevik.shareui.create

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import toothpick.InjectConstructor

/**
 * Toothpick injects the constructor. The chat subscription is made in init, so loading begins as
 * soon as an instance is created, not when loadChats() is first called.
 */
@InjectConstructor
class ChatsInMemoryDataSourceImpl(
    accountsStore: AccountsStore,
    db: Db,
    internal val userApi: UserControllerApi,
    internal val messageApi: MessageControllerApi,

    internal val savingMessagesDataSource: SavingMessagesDataSource,

    internal val networkStateHelper: NetworkStateHelper,
    foregroundRepository: ForegroundRepository
) : ChatsInMemoryDataSource {

    /**
     * Read once at construction, so every later isMe check and sender comparison uses this sender
     * id.
     */
    internal val self: SenderId = accountsStore.getSenderId()
    /**
     * DAOs are taken from the Db once and kept for the lifetime of the instance.
     */
    internal val groupDao: GroupDao = db.groupDao
    internal val counterDao: CounterDao = db.counterDao
    internal val userDao: UserDao = db.userDao
    internal val messageDao: MessageDao = db.messageDao

    /**
     * Holds the single subscription made in init. After clear(), nothing in this class subscribes
     * again, so chatsSubject keeps its last list but gets no new ones.
     */
    private var chatsDisposable = CompositeDisposable()
    /**
     * New subscribers get the most recent list at once. It has no initial value, so a subscriber
     * that arrives before the first load gets nothing until a list arrives.
     */
    private val chatsSubject = BehaviorSubject.create<List<ChatDataModel>>()

    /**
     * Loader for the one-time pass. Counter and group flows are cut to their first value, local
     * user and message lookups come from Singles, and remote lookups turn errors into a value
     * through onErrorReturn instead of failing the stream.
     */
    private val firstTimeChats = object : ChatsDataLoader {
        // filter and then limit(1): only the first counters list that passes the filter is used,
        // and then the stream completes, so this pass builds the list once.
        override fun loadCountersLocal(): Flowable<List<Counter>> = counterDao.getAllFlowable()
            .filter(ChatsInMemoryDataSourceImplFirstTimeChatsLoadCountersLocalClosure1x1)
            .limit(1)

        // limit(1) completes after the first group value, so later changes to the group do not
        // rebuild this pass.
        override fun loadChatLocal(chatId: Long): Flowable<Group> = groupDao.getByIdFlowable(chatId)
            .limit(1)

        // Converted from a Single, so it emits at most one user and then completes.
        override fun loadUserLocal(userId: Long): Flowable<User> = userDao.getEntityByIdSingle(
            userId
        )
            .toFlowable()

        // Remote user fetch by id. onErrorReturn makes a network failure produce a value, so the
        // chat list still builds.
        override fun loadUserRemote(userId: Long): Flowable<Optional<User>> = userApi
            .getFullUser(UserRequest(userId))
            .map(ChatsInMemoryDataSourceImplFirstTimeChatsLoadUserRemoteClosure1x1)
            .map(ChatsInMemoryDataSourceImplFirstTimeChatsLoadUserRemoteClosure1x2)
            .onErrorReturn(ChatsInMemoryDataSourceImplFirstTimeChatsLoadUserRemoteClosure1x3)
            .toFlowable()

        override fun loadMessageLocal(messageId: MessageId): Flowable<MessageWithAttachments> {
            return messageDao.getMessageWithAttachmentSingle(messageId).toFlowable()
        }

        // The request carries both the chat id and the message id from the composite MessageId.
        override fun loadMessageRemote(messageId: MessageId): Flowable<Optional<Message>> {
            return messageApi.getMessage(MessageRequest(messageId.chatId, messageId.messageId))
                .map(ChatsInMemoryDataSourceImplFirstTimeChatsLoadMessageRemoteClosure1x1)
                .onErrorReturn(ChatsInMemoryDataSourceImplFirstTimeChatsLoadMessageRemoteClosure1x2)
                .toFlowable()
        }
    }

    /**
     * Loader for the foreground pass. It is built with a reference to this instance.
     */
    private val subscribedChats = ChatsInMemoryDataSourceImplSubscribedChatsClosure(this)

    init {
        // distinctUntilChanged drops repeated foreground states. switchMap cancels the running
        // load when the state changes. Example: true, true, false, true starts a load, ignores the
        // second true, cancels the load on false, and starts a fresh load on the last true.
        val foregroundFlowable = foregroundRepository.getForeground()
            .distinctUntilChanged()
            .switchMap { isForeground ->
                when {
                    isForeground -> loadChats(subscribedChats)
                    else -> Flowable.empty()
                }
            }

        // The one-time pass can fill the list before or alongside the foreground pass.
        // distinctUntilChanged drops a list that is equal to the previous one, so subscribers do
        // not see repeats.
        val unionFlowable = Flowable.merge(
            loadChats(firstTimeChats),
            foregroundFlowable
        )
            .distinctUntilChanged()

        // Every list that passes is pushed into the subject for the loadChats() subscribers.
        chatsDisposable.add(unionFlowable.subscribe { chatsSubject.onNext(it) })
    }

    /**
     * Disposes the init subscription. It does not complete chatsSubject, so current subscribers
     * stay attached.
     */
    override fun clear() {
        chatsDisposable.clear()
    }

    /**
     * LATEST keeps only the newest list when a subscriber is slower than the emissions.
     */
    override fun loadChats(): Flowable<List<ChatDataModel>> =
        chatsSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Each counters emission is turned into a full chat list. switchMap drops work still running
     * for an older counters list when a newer one arrives.
     */
    private fun loadChats(chatsDataLoader: ChatsDataLoader): Flowable<List<ChatDataModel>> {
        return chatsDataLoader.loadCountersLocal()
            .switchMap(ChatsInMemoryDataSourceImplLoadChatsClosure(this, chatsDataLoader))
    }

    /**
     * Returns Optional(null) when nobody is typing. For group-like types it resolves the typing
     * user ids into users. For any other type it reports typing with an empty user list.
     */
    internal fun getMessageTyping(
        counter: Counter,
        chatsDataLoader: ChatsDataLoader
    ): Flowable<Optional<CounterTypingData>> {
        return when {
            counter.isTyping && (
                counter.type == Group.Type.GROUP ||
                        counter.type == Group.Type.CHANNEL ||
                        counter.type == Group.Type.GENERAL ||
                        counter.type == Group.Type.RANDOM ||
                        counter.type == Group.Type.SYSTEM
                    ) ->
                loadUsers(counter.typingUserIds.orEmpty().toLongArray(), chatsDataLoader)
                    .map(ChatsInMemoryDataSourceImplGetMessageTypingClosure)
                    .map(ChatsInMemoryDataSourceImplGetMessageTypingClosure2(counter))

            counter.isTyping -> Flowable.just(Optional(CounterTypingData(counter.isTyping, emptyList())))
            else -> Flowable.just(Optional(null))
        }
    }

    /**
     * The branches are checked in order: a system message, a typing indicator or a deleted message
     * gives no author. The current account's own message gives the "you" string. In a GROUP,
     * another sender's message is prefixed with that sender's first name and a colon; for example,
     * first name "A" gives "A:".
     */
    internal fun getLastMessageAuthor(
        counter: Counter,
        chatsDataLoader: ChatsDataLoader
    ): Flowable<Optional<StringResources>> {
        val lastMessage = counter.lastMessage
        return when {
            lastMessage?.type == MessageType.SYSTEM -> Flowable.just(Optional(null))
            lastMessage != null && counter.isTyping -> Flowable.just(Optional(null))
            // Own messages are checked before the GROUP case, so they show "you" even in groups,
            // except when the message is deleted.
            lastMessage != null && self.isMe(lastMessage.senderId) ->
                Flowable.just(
                    Optional(
                        if (!lastMessage.deleted) StringResources.create(R.string.mobile_message_you) else null
                    )
                )

            lastMessage != null && counter.type == Group.Type.GROUP && !lastMessage.deleted ->
                loadUsersName(lastMessage.senderId, chatsDataLoader)
                    .map { user ->
                        val author = user.value
                        // A missing user or an empty first name gives no prefix instead of a bare
                        // colon.
                        if (author == null || author.firstName.isEmpty()) {
                            Optional(null)
                        } else {
                            val firstName = author.firstName
                            Optional("$firstName:".create())
                        }
                    }

            lastMessage != null && counter.type == Group.Type.GROUP && lastMessage.deleted ->
                Flowable.just(Optional(null))

            else -> Flowable.just(Optional(null))
        }
    }

    /**
     * Text is chosen by priority: no last message, then a system payload, then deletion, then the
     * message type. A system payload wins over the type field.
     */
    internal fun getLastMessageText(
        counter: Counter,
        chatsDataLoader: ChatsDataLoader
    ): Flowable<StringResources> {
        val lastMessage = counter.lastMessage
        val system = lastMessage?.system
        return when {
            lastMessage == null -> Flowable.just(create(R.string.mobile_chats_no_message))

            system != null ->
                getSystemMessageText(
                    system,
                    lastMessage.id.chatId,
                    counter.uniq,
                    counter.type == Group.Type.P2P,
                    chatsDataLoader
                )

            // Compares the sender with self.senderId directly rather than through isMe. The
            // current account's deletions use a fixed string, and other senders' deletions load
            // that sender locally.
            lastMessage.deleted ->
                when {
                    lastMessage.senderId == self.senderId ->
                        Flowable.just(create(R.string.mobile_message_you_deleted))

                    else -> chatsDataLoader.loadUserLocal(lastMessage.senderId)
                        .map(ChatsInMemoryDataSourceImplGetLastMessageTextClosure1x2x1)
                }

            else -> Flowable.just(
                when (counter.lastMessage?.type) {
                    // A null type is handled like TEXT. A null or empty text gives an empty string
                    // resource rather than a placeholder.
                    null,
                    MessageType.TEXT -> {
                        val msg = lastMessage.message?.let { message ->
                            if (message.isNotEmpty()) create(message) else empty()
                        } ?: empty()
                        msg
                    }
                    MessageType.IMAGES -> create(R.string.mobile_chat_message_images)
                    MessageType.IMAGE -> create(R.string.mobile_chat_message_image)
                    MessageType.VIDEOS -> create(R.string.mobile_chat_message_videos)
                    MessageType.VIDEO -> create(R.string.mobile_chat_message_video)
                    MessageType.MULTIMEDIA -> create(R.string.mobile_chat_message_multimedia)
                    MessageType.AUDIO -> create(R.string.mobile_chat_message_audio)
                    MessageType.VOICE -> create(R.string.mobile_chat_message_voice)
                    MessageType.STICKER -> create(R.string.mobile_chat_message_sticker)
                    MessageType.LOCATION -> create(R.string.mobile_chat_message_location)
                    MessageType.FILE -> create(R.string.mobile_chat_message_file)
                    MessageType.CONTACT -> create(R.string.mobile_chat_message_contact)
                    // Reached only when a SYSTEM-typed message has no system payload, because a
                    // payload is handled earlier.
                    MessageType.SYSTEM,
                    MessageType.UNSUPPORTED -> create(R.string.mobile_system_messsage_unsupported)
                }
            )
        }
    }

    /**
     * The first non-null payload wins, in this order: call, create, rename, pin, unpin, join,
     * leave, add, remove. Each payload after call is split on whether the current account started
     * the action. If no payload matches, a fixed English text is returned.
     */
    private fun getSystemMessageText(
        systemMessage: MessageSystem,
        chatId: Long,
        internalCounterId: Long,
        isP2P: Boolean,
        chatsDataLoader: ChatsDataLoader
    ): Flowable<StringResources> {
        val createGroup = systemMessage.groupCreate
        val addParticipants = systemMessage.participantAdd
        val removeParticipants = systemMessage.participantRemove
        val pinMessage = systemMessage.messagePin
        val unpinMessage = systemMessage.messageSystemUnpin
        val groupLeave = systemMessage.participantLeave
        val groupJoin = systemMessage.participantJoin
        val renameGroup = systemMessage.groupRename
        val call = systemMessage.groupCall

        return when {
            // The call text depends on who started the call and on whether the chat is P2P.
            call != null -> {
                val isMessageFromCurrentUser = self.isMe(call.callInitiatorId)
                Flowable.just(create(call.mapCallText(isMessageFromCurrentUser, isP2P)))
            }
            // When the current account created the group, no user lookup is needed; the group name
            // fills the string, and a null name becomes empty.
            createGroup != null && isMe(createGroup) ->
                Flowable.just(create(R.string.mobile_channel_you_create, createGroup.name.orEmpty()))

            createGroup != null && !isMe(createGroup) ->
                loadUsersName(createGroup, chatsDataLoader)
                    .map(ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x1(createGroup))

            renameGroup != null && isMe(renameGroup) ->
                Flowable.just(create(R.string.mobile_channel_you_rename, renameGroup.name.orEmpty()))

            renameGroup != null && !isMe(renameGroup) ->
                loadUsersName(renameGroup, chatsDataLoader)
                    .map(ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x2(renameGroup))

            // Requires messageId to be non-null; the !! throws otherwise. The pinned message is
            // summarised through getPinMessageText before the final mapping.
            pinMessage != null && isMe(pinMessage) ->
                getPinMessageText(
                    MessageId(chatId, pinMessage.messageId!!),
                    internalCounterId,
                    chatsDataLoader
                )
                    .map(ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x3(systemMessage))

            // The pinning users' names are loaded first. They are then passed to the next step
            // together with the system message, the pin payload, the P2P flag, the loader and the
            // chat and counter ids.
            pinMessage != null && !isMe(pinMessage) ->
                loadUsersName(pinMessage, chatsDataLoader)
                    .flatMap(
                        ChatsInMemoryDataSourceImplGetSystemMessageTextInlinedWithLambda1(
                            systemMessage, pinMessage, this,
                            isP2P, chatsDataLoader, chatId, internalCounterId
                        )
                    )

            unpinMessage != null && isMe(unpinMessage) ->
                getPinMessageText(
                    MessageId(chatId, unpinMessage.messageId!!),
                    internalCounterId,
                    chatsDataLoader
                )
                    .map(ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x5(systemMessage))

            unpinMessage != null && !isMe(unpinMessage) ->
                loadUsersName(unpinMessage, chatsDataLoader)
                    .flatMap(
                        ChatsInMemoryDataSourceImplGetSystemMessageTextInlinedWithLambda2(
                            systemMessage, unpinMessage, this,
                            isP2P, chatsDataLoader, chatId, internalCounterId
                        )
                    )

            // Joining and leaving by the current account need no name lookup.
            groupJoin != null && isMe(groupJoin) -> {
                Flowable.just(create(R.string.mobile_channel_you_join))
            }

            groupJoin != null && !isMe(groupJoin) ->
                loadUsersName(groupJoin, chatsDataLoader)
                    .map(ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x7)

            groupLeave != null && isMe(groupLeave) -> {
                Flowable.just(create(R.string.mobile_channel_you_leave))
            }

            groupLeave != null && !isMe(groupLeave) ->
                loadUsersName(groupLeave, chatsDataLoader)
                    .map(ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x8)

            // Unlike create, rename, join and leave, the own-action branches for adding and
            // removing still load user names.
            addParticipants != null && isMe(addParticipants) ->
                loadUsersName(addParticipants, chatsDataLoader)
                    .map(ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x9)

            addParticipants != null && !isMe(addParticipants) ->
                loadUsersName(addParticipants, chatsDataLoader)
                    .map(ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x10)

            removeParticipants != null && isMe(removeParticipants) ->
                loadUsersName(removeParticipants, chatsDataLoader)
                    .map(ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x11)

            removeParticipants != null && !isMe(removeParticipants) ->
                loadUsersName(removeParticipants, chatsDataLoader)
                    .map(ChatsInMemoryDataSourceImplGetSystemMessageTextClosure1x12)

            else -> Flowable.just("Unknown system message".create())
        }
    }

    // True when the system message was initiated by the current account
    private fun isMe(userIds: UserIds): Boolean = self.isMe(userIds.userId())

    /**
     * Summarises a pinned message by type and text. A missing message gives Optional(null). With
     * media, non-blank text wins, then one image, one non-image, all images, no images, and
     * otherwise mixed. Example: three media, two images and one video, with blank text gives
     * MULTIMEDIA. Files are checked only when there is no media.
     */
    internal fun getPinMessageText(
        messageId: MessageId,
        internalCounterId: Long,
        chatsDataLoader: ChatsDataLoader
    ): Flowable<Optional<PinMessage>> = loadMessageById(messageId, internalCounterId, chatsDataLoader)
        .map { messageOptional ->
            val message = messageOptional.value

            Optional(
                if (message != null) {
                    val text = message.message.message.orEmpty()

                    when {
                        message.media.isNotEmpty() -> when {
                            text.isNotBlank() ->
                                PinMessage(
                                    MessageType.TEXT,
                                    create(text)
                                )

                            // With exactly one media item, any item that is not an image is shown
                            // as a video.
                            message.media.size == 1 && message.media[0].isImage() ->
                                PinMessage(
                                    MessageType.IMAGE, create(R.string.mobile_chat_message_image)
                                )

                            message.media.size == 1 && !message.media[0].isImage() ->
                                PinMessage(
                                    MessageType.VIDEO, create(R.string.mobile_chat_message_video)
                                )

                            message.media.all(Media::isImage) ->
                                PinMessage(
                                    MessageType.IMAGES, create(R.string.mobile_chat_message_images)
                                )

                            !message.media.any(Media::isImage) ->
                                PinMessage(
                                    MessageType.VIDEOS, create(R.string.mobile_chat_message_videos)
                                )

                            else ->
                                PinMessage(
                                    MessageType.MULTIMEDIA, create(R.string.mobile_chat_message_multimedia)
                                )
                        }

                        message.files.isNotEmpty() ->
                            PinMessage(
                                MessageType.FILE, create(R.string.mobile_chat_message_file)
                            )

                        else ->
                            PinMessage(
                                MessageType.TEXT, create(text)
                            )
                    }
                } else {
                    null
                }
            )
        }

    /**
     * Looks the group up by the given id through the loader, so the one-time pass reads it once
     * only.
     */
    internal fun loadChatByCounterId(
        chatId: Long,
        chatsDataLoader: ChatsDataLoader
    ): Flowable<AvatarDataModel> = chatsDataLoader.loadChatLocal(chatId)
        .map(ChatsInMemoryDataSourceImplLoadChatByCounterIdClosure)

    /**
     * Loads every id in the UserIds payload and maps the resulting map into UsersNames together
     * with the payload itself.
     */
    private fun loadUsersName(
        user: UserIds,
        chatsDataLoader: ChatsDataLoader
    ): Flowable<UsersNames> = run {
        val userIds = user.userIds()
        loadUsers(userIds, chatsDataLoader)
            .map(ChatsInMemoryDataSourceImplLoadUsersNameClosure(user))
    }

    /**
     * Every id is loaded in parallel and zipped into one map, so the result emits only after every
     * lookup has emitted, and a duplicate id keeps a single map entry. With an empty array, an
     * empty map is emitted at once.
     */
    private fun loadUsers(
        userIds: LongArray,
        chatsDataLoader: ChatsDataLoader
    ): Flowable<HashMap<Long, User>> = userIds.map { loadUsersName(it, chatsDataLoader) }
        .let { userFlowables ->
            if (userFlowables.isEmpty()) return@let Flowable.just(HashMap<Long, User>())
            // Each output pairs the next emission of every lookup. If any lookup completes without
            // emitting, the zip completes without a result.
            Flowable.zip(userFlowables, ChatsInMemoryDataSourceImplLoadUsersClosure2)
                .map(ChatsInMemoryDataSourceImplLoadUsersClosure3)
        }

    /**
     * The local contains check runs when the stream is subscribed, not when this method is called.
     * Its boolean is passed to the next step with the loader and the id.
     */
    internal fun loadUsersName(
        userId: Long,
        chatsDataLoader: ChatsDataLoader
    ): Flowable<Optional<User>> = Flowable.fromCallable { userDao.contains(userId) }
        .flatMap(ChatsInMemoryDataSourceImplLoadUsersNameClosure3(this, chatsDataLoader, userId))

    private fun loadMessageById(
        messageId: MessageId,
        internalCounterId: Long,
        chatsDataLoader: ChatsDataLoader
    ): Flowable<Optional<MessageWithAttachments>> {
        // fromCallable delays the database check until subscription, on the subscribing thread.
        val flowable = Flowable.fromCallable { messageDao.contains(messageId) }
        return flowable.flatMap(
            ChatsInMemoryDataSourceImplLoadMessageByIdClosure2(this, chatsDataLoader, messageId, internalCounterId)
        )
    }

    /**
     * Abstracts where chat data comes from, so one building path serves both the one-time pass and
     * the foreground pass. Remote methods return Optional values instead of failing.
     */
    internal interface ChatsDataLoader {
        fun loadCountersLocal(): Flowable<List<Counter>>

        fun loadChatLocal(chatId: Long): Flowable<Group>

        fun loadUserLocal(userId: Long): Flowable<User>

        fun loadUserRemote(userId: Long): Flowable<Optional<User>>

        fun loadMessageLocal(messageId: MessageId): Flowable<MessageWithAttachments>

        fun loadMessageRemote(messageId: MessageId): Flowable<Optional<Message>>
    }

    /**
     * Names used to fill system message strings: the acting user and the affected participants.
     */
    internal data class UsersNames(
        val author: String,
        val participants: List<String>
    )

    /**
     * A pinned message summary: the type that was chosen and the text to display.
     */
    internal data class PinMessage(
        val type: MessageType,
        val text: StringResources
    )
}
