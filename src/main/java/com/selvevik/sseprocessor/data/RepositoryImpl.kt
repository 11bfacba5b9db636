/*
 * Applies incoming group, message, user, typing and call updates to local storage. Most methods
 * map their arguments through Mapper and pass them straight to DataBaseSource; a few go to
 * NetworkSource, CoreDataSource or SavingMessagesDataSource instead. Typing updates flow through a
 * PublishSubject that init subscribes to at construction: each update writes the user into a group
 * counter's typing list and removes them again after a delay. insertCounters stores groups, pins,
 * counters and call records from one batch of group states. Afterwards, saveCounters re-sends a
 * read confirmation wherever the previously stored read position was ahead of the incoming one.
 */
package com.selvevik.sseprocessor.data

import com.selvevik.datacore.datasource.CoreDataSource
import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.counter.Counter
import com.selvevik.network.api.models.DraftMessage
import com.selvevik.network.api.models.Group
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.PusherGroupUpdateNotificationPayload
import com.selvevik.network.api.models.User
import com.selvevik.network.api.models.UserGroupStateView
import com.selvevik.network.api.models.VoIPCallConfig
import com.selvevik.sseprocessor.data.mappers.Mapper
import com.selvevik.sseprocessor.data.model.CounterTyping
import com.selvevik.sseprocessor.data.model.Typing
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The methods do their work on the caller's thread; saveCounters also blocks on network requests,
 * so callers wait for those too.
 */
internal class RepositoryImpl @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper,
    private val coreDataSource: CoreDataSource,
    private val savingMessagesDataSource: SavingMessagesDataSource
) : Repository {

    /**
     * Declared above init so it already exists when init subscribes; a PublishSubject replays
     * nothing, so only updates sent after construction reach the pipeline.
     */
    private val typingSubject = PublishSubject.create<Typing>()

    init {
        // Adds the user to the counter's typing list and removes them again three seconds later
        typingSubject.flatMap { typingObj ->
            val storedCounter = dataBaseSource.getCounterByGroupId(typingObj.groupId)
                ?: return@flatMap Observable.empty<CounterTyping>()
            // A group with no stored counter yields an empty Observable, so that update stops here
            // and nothing is added or later removed.
            Observable.just(
                CounterTyping(
                    counter = storedCounter,
                    userId = typingObj.userId,
                    groupId = typingObj.groupId
                )
            )
        }
            .flatMap { typingObj ->

                val typing = typingObj.counter.typingUserIds?.toMutableList() ?: mutableListOf()

                // The contains check keeps duplicates out when the same user types again before
                // their removal runs, so [5] stays [5] rather than becoming [5, 5].
                if (!typing.contains(typingObj.userId)) {
                    typing.add(typingObj.userId)
                }

                val counterId = typingObj.counter.uniq
                // The counter returned here, not the one read above, is carried forward; the
                // delayed removal reads the stored list again before removing this user.
                val updatedCounter = dataBaseSource.updateTypingState(counterId, true, typing)

                Observable.just(
                    CounterTyping(
                        counter = updatedCounter,
                        userId = typingObj.userId,
                        groupId = typingObj.groupId
                    )
                )
            }
            .delay(3, TimeUnit.SECONDS)
            .switchMap { typingObj ->

                val currentCounter =
                    dataBaseSource.getCounterByGroupId(typingObj.groupId) ?: typingObj.counter
                // The counter is read again after the delay because other typing updates may have
                // changed the list meanwhile. The carried counter is used only when the group's
                // counter can no longer be found.
                val typing = currentCounter.typingUserIds?.toMutableList() ?: mutableListOf()

                // Removing only when present means a user already removed leaves the list
                // unchanged.
                if (typing.contains(typingObj.userId)) {
                    typing.remove(typingObj.userId)
                }

                val counterId = currentCounter.uniq
                // An empty list is stored as null with typing false. For example, removing 7 from
                // [7] writes (false, null), while removing 7 from [7, 9] writes (true, [9]).
                val isTyping = if (typing.isEmpty()) null else typing
                Observable.just(
                    dataBaseSource.updateTypingState(counterId, !typing.isEmpty(), isTyping)
                )
            }
            .subscribe()
    }

    /**
     * Only the message's id is used, together with the pin id and the user who pinned it.
     */
    override fun pinMessage(chatId: Long, message: Message, userId: Long, pinId: Long) {
        dataBaseSource.insertPinMessageWithUpdatingCounter(
            chatId,
            message.id,
            pinId,
            userId
        )
    }

    override fun unpinMessage(chatId: Long, messageId: Long, pinId: Long) {
        dataBaseSource.deletePinMessageWithUpdatingCounter(chatId, pinId)
    }

    override fun readPinnedMessage(chatId: Long, pinId: Long) {
        dataBaseSource.readPinnedMessage(chatId, pinId)
    }

    override fun addReaction(
        groupId: Long,
        messageId: Long,
        reactionSymbol: String,
        userId: Long
    ) {
        // Reactions are keyed by the stored message's internal id, found through the id Mapper
        // builds from groupId and messageId. If that message isn't stored, the reaction is
        // silently dropped.
        dataBaseSource.getMessageById(mapper.toMessageId(groupId, messageId))?.let { message ->
            dataBaseSource.addReaction(
                mapper.toReaction(
                    groupId,
                    message.internalId,
                    reactionSymbol,
                    userId
                )
            )
        }
    }

    override fun removeReaction(
        groupId: Long,
        messageId: Long,
        reactionSymbol: String,
        userId: Long
    ) {
        // Uses the same lookup as addReaction; nothing is deleted when the message isn't stored.
        dataBaseSource.getMessageById(mapper.toMessageId(groupId, messageId))?.let { message ->
            dataBaseSource.deleteReaction(groupId, message.internalId, reactionSymbol, userId)
        }
    }

    override fun confirmGroupEvent(groupId: Long, lastReceivedEventId: Long): Completable =
        networkSource.confirmEvent(groupId, lastReceivedEventId)

    /**
     * The initiator is used as the opponent. The call is stored only when both the initiator and
     * the current user are found locally; otherwise nothing is written and no error is raised.
     */
    override fun insertVoIPP2PCall(voIPConfig: VoIPCallConfig) {
        val opponent = dataBaseSource.getUserById(voIPConfig.initiatorId)
        opponent?.let {
            dataBaseSource.getCurrentUser()?.let { currentUser ->
                dataBaseSource.insertVoIPP2PCall(
                    mapper.toVoIPCall(
                        voIPConfig,
                        opponent,
                        currentUser
                    )
                )
            }
        }
    }

    /**
     * The group, the initiator and the current user must all be stored locally; if any lookup
     * returns null, the insert is skipped without error.
     */
    override fun insertVoIPGroupCall(voIPConfig: VoIPCallConfig) {
        val group = dataBaseSource.getGroupById(voIPConfig.groupId)
        group?.let {
            val initiatorUser = dataBaseSource.getUserById(voIPConfig.initiatorId)
            initiatorUser?.let {
                dataBaseSource.getCurrentUser()?.let { currentUser ->
                    dataBaseSource.insertVoIPGroupCall(
                        mapper.toVoIPGroupCall(
                            voIPConfig,
                            initiatorUser,
                            currentUser,
                            group
                        )
                    )
                }
            }
        }
    }

    /**
     * Updates with a null id are ignored. Others enter the init pipeline, where the add runs on
     * the emitting thread and the removal runs after the delay on RxJava's default computation
     * scheduler.
     */
    override fun updateTypingInCounter(groupId: Long?, userId: Long?) {
        if (groupId != null && userId != null) {
            typingSubject.onNext(Typing(groupId, userId))
        }
    }

    override fun updateUsersOnlineStatus(userIds: List<Long>, timestamp: Long) =
        dataBaseSource.findAndUpdateUsersOnlineStatus(userIds, timestamp)

    override fun updateUserOnlineStatus(userId: Long, timestamp: Long, isOnline: Boolean) =
        dataBaseSource.findAndUpdateUserOnlineStatus(userId, timestamp, isOnline)

    override fun updateAccountUnreadMessagesAvailability(accountId: Long, available: Boolean) =
        dataBaseSource.updateAccountUnreadMessagesAvailability(accountId, available)

    override fun updateMaxVoiceCallParticipants(maxVoiceCallParticipants: Int?) =
        dataBaseSource.updateMaxVoiceCallParticipants(maxVoiceCallParticipants)

    override fun updateCurrentAccount(user: User) =
        dataBaseSource.updateCurrentAccount(mapper.userMapper.fromNetworkToAccount(user))

    override fun updateUserWorkspace(title: String, description: String, image: String) =
        dataBaseSource.updateUserWorkspace(title, description, image)

    override fun updateNotificationTypeById(
        groupId: Long,
        value: PusherGroupUpdateNotificationPayload.NotificationTypeEnum
    ) {
        dataBaseSource.updateNotificationTypeById(
            groupId,
            mapper.counterMapper.fromNetworkNotificationToDb(value.value)
        )
    }

    override fun updatePinById(groupId: Long, pinned: Boolean) {
        dataBaseSource.updatePinById(groupId, pinned)
    }

    override fun updateCounterOpponentSeenId(groupId: Long, userId: Long, messageId: Long) =
        dataBaseSource.updateCounterOpponentSeenId(groupId, userId, messageId)

    override fun insertCounters(
        counters: List<UserGroupStateView>,
        deleteRestCounters: Boolean
    ) {
        // System groups are filtered out first, so none of them gets a group row, pinned messages,
        // a counter or a call record.
        val filteredCounters =
            counters.filter { it.group.type != Group.TypeEnum.SYSTEM.value }

        // Group rows are written first, followed by pins, counters and then call records, all from
        // the same filtered list.
        dataBaseSource.insertGroups(mapper.groupMapper.fromNetworkToDb(filteredCounters.map { it.group }))

        val pinnedMessages = mapper.toPinnedMessages(filteredCounters)
        dataBaseSource.insertPinMessages(pinnedMessages)

        val countersDb = mapper.counterMapper.fromNetworkToDb(filteredCounters)
        saveCounters(countersDb, deleteRestCounters)
        val voipCalls = mapper.toVoIPCall(filteredCounters, dataBaseSource.getCurrentUser())
        dataBaseSource.insertVoIPP2PCalls(voipCalls)

        val voipGroupCalls = mapper.toVoIPGroupCall(filteredCounters, dataBaseSource.getCurrentUser())
        dataBaseSource.insertVoIPGroupCalls(voipGroupCalls)
    }

    /**
     * dataBaseSource.insertCounters returns the previously stored counters, which are compared
     * here with the new ones to find read positions that went backwards.
     */
    private fun saveCounters(forUpdate: List<Counter>, deleteRestCounters: Boolean) {
        val oldCounters = dataBaseSource.insertCounters(forUpdate, deleteRestCounters)

        // The non-null checks on the new counter's ids prevent two counters that both lack a
        // groupId from matching through null == null. Matching by groupId is tried before
        // opponentId.
        forUpdate.forEach { newCounter ->
            val oldCounter = oldCounters.firstOrNull { oldCounter ->
                newCounter.groupId != null && oldCounter.groupId == newCounter.groupId ||
                        newCounter.opponentId != null && oldCounter.opponentId == newCounter.opponentId
            }

            // A null position counts as 0. For example, an old position of 40 with id 812 against
            // a new position of 35 sends id 812, while a lastSeenMessageId of null or -1 sends
            // nothing.
            if (oldCounter != null
                && (oldCounter.lastSeenMessagePosition ?: 0) > (newCounter.lastSeenMessagePosition
                    ?: 0)
                && oldCounter.lastSeenMessageId != null
                && oldCounter.lastSeenMessageId != -1L
            ) {
                // A counter matched only by opponentId and lacking a groupId sends nothing.
                oldCounter.groupId?.let {
                    // blockingAwait makes each confirmation finish before the loop moves on.
                    // onErrorComplete turns a failed request into completion, so one failure
                    // neither throws nor stops the remaining counters.
                    networkSource.confirmMessageRead(it, oldCounter.lastSeenMessageId!!)
                        .onErrorComplete()
                        .blockingAwait()
                }
            }
        }
    }

    /**
     * The group row is inserted only when the mapper returns non-null, but pinned messages are
     * inserted either way; a null list is treated as empty.
     */
    override fun insertGroup(group: Group) {
        mapper.groupMapper.fromNetworkToDb(group)?.let { dataBaseSource.insert(it) }
        dataBaseSource.insertPinMessages(group.pinnedMessages.orEmpty())
    }

    override fun deleteGroup(group: Group) {
        // Deletion goes through CoreDataSource by group id alone; the rest of the group object is
        // not used.
        coreDataSource.deleteChat(group.id)
    }

    override fun clearHistoryGroup(groupId: Long, historyStartId: Long, historyStartPosition: Long) {
        dataBaseSource.clearHistoryGroup(groupId, historyStartId, historyStartPosition)
    }

    override fun updateGroupRole(
        groupId: Long,
        userId: Long,
        requesterId: Long,
        role: GroupRole
    ) {
        dataBaseSource.updateGroupRole(groupId, userId, requesterId, role)
    }

    override fun insertMessages(messages: List<Message?>) {
        // Null entries are dropped before saving, so a list of only nulls saves an empty list.
        savingMessagesDataSource.saveMessagesWithAttachments(messages.filterNotNull())
    }

    override fun deleteMessage(message: Message) {
        dataBaseSource.messageDeleted(message)
    }

    override fun saveUser(user: User) {
        val userDb = mapper.userMapper.fromNetworkToDb(user)
        dataBaseSource.saveUser(userDb)
    }

    override fun blockUser(userId: Long) {
        dataBaseSource.blockUser(userId)
    }

    override fun unblockUser(userId: Long) {
        dataBaseSource.unblockUser(userId)
    }

    override fun blockedByUser(userId: Long) {
        dataBaseSource.blockedByUser(userId)
    }

    override fun unblockByUser(userId: Long) {
        dataBaseSource.unblockByUser(userId)
    }

    override fun saveLastEventStart(lastEvent: Long) {
        dataBaseSource.setLastEventStart(lastEvent)
    }

    override fun lastEventStart(): Long? = dataBaseSource.getLastEventStart()

    override fun saveGroupDraft(groupId: Long, draft: DraftMessage, draftId: Long) {
        dataBaseSource.saveGroupDraft(groupId, mapper.draftMapper.fromNetworkToDb(draft, draftId))
    }

    override fun deleteGroupDraft(groupId: Long) {
        dataBaseSource.deleteGroupDraft(groupId)
    }

    override fun changeUserDeactivatedState(userId: Long, isDeactivated: Boolean) {
        dataBaseSource.changeUserDeactivatedState(userId, isDeactivated)
    }

    override fun updateUserWorkspaceRole(
        userId: Long,
        newRole: com.selvevik.network.api.models.User.WorkspaceRoleEnum
    ) {
        // Kotlin's enum valueOf throws IllegalArgumentException when the network value doesn't
        // name a UserRole constant exactly.
        dataBaseSource.updateUserWorkspaceRole(
            userId,
            UserRole.valueOf(newRole.value)
        )
    }
}
