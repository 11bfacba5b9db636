/*
 * Writes incoming pin, reaction, call, counter, group and account changes into the local database
 * and account store, and answers lookups that other code needs while applying them. Updates that
 * touch more than one table, such as pin changes with counter and group effects, reaction cleanup
 * and counter replacement, run inside db.runInTransaction so their steps are grouped.
 * Account-level values, such as the current user, the last event start and workspace info, go
 * through accStore. Many of the remaining methods pass straight through to the user, contacts or
 * messages sources, which are also the interface delegates.
 */
package com.selvevik.sseprocessor.data

import com.selvevik.datacore.datasource.CoreDataSource
import com.selvevik.datacore.manager.UnreadMessagesManager
import com.selvevik.db.Db
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.GroupDao
import com.selvevik.db.dao.MessageDao
import com.selvevik.db.dao.PinMessageDao
import com.selvevik.db.dao.ReactionDao
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.channel.PublicChannel
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.contacts.ContactWithUser
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.message.draft.Draft
import com.selvevik.db.entity.pin.PinMessage
import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.db.entity.uploader.UploadableItem
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureDataContacts.data.ContactsDataBaseSource
import com.selvevik.featureDataMessages.data.MessagesDataBaseSource
import com.selvevik.featureDataUsers.data.UserDataBaseSource
import com.selvevik.network.api.models.PinnedMessage
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import toothpick.InjectConstructor

/**
 * Explicit overrides in this class take precedence over the members that the `by` clauses would
 * generate, so a call to one of them runs the body written here rather than the delegate's
 * default.
 */
@InjectConstructor
class DataBaseSourceImpl(
    private val db: Db,
    private val accStore: AccountsStore,
    private val userDataBaseSource: UserDataBaseSource,
    private val contactsSource: ContactsDataBaseSource,
    private val messagesSource: MessagesDataBaseSource,
    private val coreDataSource: CoreDataSource,
    private val unreadMessagesManager: UnreadMessagesManager,
) : DataBaseSource,
    UserDataBaseSource by userDataBaseSource,
    ContactsDataBaseSource by contactsSource,
    MessagesDataBaseSource by messagesSource {

    /**
     * Resolved on first use rather than at construction, so these two DAOs are fetched from db
     * only if a call method actually runs; Kotlin's default lazy is synchronized, so concurrent
     * first calls still get one instance.
     */
    private val voIPP2PCallDao by lazy { db.voIPP2PCallDao }
    private val voIPGroupCallDao by lazy { db.voIPGroupCallDao }

    /**
     * Unlike the call DAOs, these are read from db eagerly when the instance is built.
     */
    private val counterDao: CounterDao = db.counterDao
    private val groupDao: GroupDao = db.groupDao
    private val messageDao: MessageDao = db.messageDao
    private val reactionDao: ReactionDao = db.reactionDao
    private val pinMessageDao: PinMessageDao = db.pinMessageDao

    override fun insertPinMessages(
        pinMessages: List<PinnedMessage>
    ) {
        // Each network pin is mapped to a PinMessage entity and the result is bucketed by chat,
        // keeping input order inside each bucket. For example, pins a and b in chat 5 and pin c in
        // chat 7 become {5: [a, b], 7: [c]}. An empty input list gives an empty map.
        val pinMessageList = pinMessages
            .map { pinMessage ->
                PinMessage(
                    pinId = pinMessage.pinId,
                    serverMessageId = pinMessage.messageId,
                    chatId = pinMessage.groupId,
                    userId = pinMessage.userId
                )
            }
            .groupBy { pinMessage -> pinMessage.chatId }

        // The DAO receives the per-chat map, so it can work chat by chat rather than row by row.
        pinMessageDao.insertOrUpdatePinMessages(pinMessageList)
    }

    override fun insertPinMessageWithUpdatingCounter(
        chatId: Long,
        messageId: Long,
        pinId: Long,
        userId: Long
    ) {
        // The group update, the counter update and the pin insert are grouped in one transaction
        // so readers do not see the counter changed without the pin row, or the reverse.
        db.runInTransaction {
            groupDao.updateGroupAfterAddPinMessage(chatId)

            counterDao.updateCounterAfterAddPinMessage(chatId, pinId)

            val pinMessage = PinMessage(
                pinId = pinId,
                serverMessageId = messageId,
                chatId = chatId,
                userId = userId
            )

            pinMessageDao.insertPinnedMessage(pinMessage)
        }
    }

    override fun deletePinMessageWithUpdatingCounter(
        chatId: Long,
        pinId: Long
    ) {
        db.runInTransaction {
            // The group is updated before it is re-read, so the pinnedMessageCount passed to the
            // counter below already reflects this deletion.
            groupDao.updateGroupAfterDeletePinMessage(chatId)

            val groupById = groupDao.getGroupById(chatId)

            // If the group row is missing, the counter is left as it is, but the pin row is still
            // deleted at the end.
            if (groupById != null) {
                counterDao.updateCounterAfterDeletePinMessage(
                    chatId,
                    pinId,
                    groupById.pinnedMessageCount
                )
            }

            pinMessageDao.deletePinnedMessageByPinId(pinId)
        }
    }

    /**
     * Removes only the pin row; unlike deletePinMessageWithUpdatingCounter, the group and counter
     * are not touched.
     */
    override fun deletePinMessage(pinMessage: PinMessage) {
        pinMessageDao.deletePinnedMessage(pinMessage)
    }

    override fun readPinnedMessage(chatId: Long, pinId: Long) {
        // The latest stored pin for the chat is read and its pinId is handed to the counter
        // together with the pin being read. When the chat has no stored pin, nothing changes.
        db.runInTransaction {
            val lastReadPinId = pinMessageDao
                .getLastPinMessageByChatId(chatId)

            if (lastReadPinId != null) {
                counterDao.updateCounterAfterReadPinnedMessage(
                    chatId,
                    pinId,
                    lastReadPinId.pinId
                )
            }
        }
    }

    override fun getMessageById(messageId: MessageId): Message? {
        return messageDao.getMessageById(messageId)
    }

    override fun getCurrentUser(): UserAccount? {
        return accStore.getCurrentUserAccount()
    }

    /**
     * Same lookup as getUser further down; both go to userDataBaseSource.getUser.
     */
    override fun getUserById(userId: Long): User? {
        return userDataBaseSource.getUser(userId)
    }

    override fun addReaction(reaction: Reaction) {
        reactionDao.insertReaction(reaction)
    }

    /**
     * A single reaction row is matched on all four values, so one user's removal of one symbol
     * leaves that user's other symbols and other users' reactions in place.
     */
    override fun deleteReaction(
        groupId: Long,
        internalMessageId: Long,
        reactionSymbol: String,
        userId: Long
    ) {
        reactionDao.deleteReaction(groupId, internalMessageId, reactionSymbol, userId)
    }

    override fun deleteReactionsByGroupIdAndMessageId(chatId: Long, messageId: Long) {
        // Reactions are keyed by the message's internal id, so the server chat and message ids are
        // first resolved to a stored message. If no such message is stored, no reactions are
        // deleted.
        db.runInTransaction {
            val message = getMessageById(
                MessageId(
                    chatId = chatId,
                    messageId = messageId
                )
            )

            if (message != null) {
                reactionDao.deleteReactionByInternalId(
                    internalMessageId = message.internalId
                )
            }
        }
    }

    /**
     * Single-call inserts use insertNewVoIPCall, while the list variants below go through
     * insertOrUpdateVoIPActiveCallIds.
     */
    override fun insertVoIPP2PCall(voIPP2PCall: VoIPP2PCall) {
        voIPP2PCallDao.insertNewVoIPCall(voIPP2PCall)
    }

    override fun insertVoIPP2PCalls(voIPP2PCall: List<VoIPP2PCall>) {
        voIPP2PCallDao.insertOrUpdateVoIPActiveCallIds(voIPP2PCall)
    }

    override fun insertVoIPGroupCall(voIPGroupCall: VoIPGroupCall) {
        voIPGroupCallDao.insertNewVoIPCall(voIPGroupCall)
    }

    override fun insertVoIPGroupCalls(voIPGroupCall: List<VoIPGroupCall>) {
        voIPGroupCallDao.insertOrUpdateVoIPActiveCallIds(voIPGroupCall)
    }

    /**
     * Returns null when there is no current account.
     */
    override fun getLastEventStart(): Long? {
        return accStore.getCurrentUserAccount()?.lastEventStart
    }

    /**
     * Uses the Long overload of updateCurrentAccount, which is distinct from the UserAccount
     * overload used by updateCurrentAccount below.
     */
    override fun setLastEventStart(nextEventStart: Long) {
        accStore.updateCurrentAccount(nextEventStart)
    }

    override fun updateMaxVoiceCallParticipants(maxVoiceCallParticipants: Int?) {
        accStore.updateMaxVoiceCallParticipants(maxVoiceCallParticipants)
    }

    override fun updateCurrentAccount(userAccount: UserAccount) {
        accStore.updateCurrentAccount(userAccount)
    }

    override fun updateUserWorkspace(
        title: String,
        description: String,
        image: String
    ) {
        accStore.updateWorkspaceInfo(
            title,
            description,
            image,
        )
    }

    override fun updateAccountUnreadMessagesAvailability(accountId: Long, available: Boolean) {
        accStore.updateAccountUnreadMessagesAvailability(
            accountId,
            available
        )
    }

    /**
     * The DAO returns the updated Counter, which is passed back to the caller unchanged.
     */
    override fun updateTypingState(
        internalCounterId: Long,
        isTyping: Boolean,
        typingUserIds: List<Long>?
    ): Counter {
        return counterDao.updateTypingState(
            internalCounterId,
            isTyping,
            typingUserIds
        )
    }

    override fun insertCounters(
        counters: List<Counter>,
        deleteRestCounters: Boolean
    ): List<Counter> {
        // The whole replacement runs in one transaction and returns the counters as transformed by
        // unreadMessagesManager, not the list that was passed in.
        return db.runInTransaction<List<Counter>> {
            val transformCounters = unreadMessagesManager.onNewCounters(counters)

            // When requested, every stored counter whose uniq is absent from the transformed list
            // has its chat deleted through coreDataSource. For example, with transformed uniqs {1,
            // 2} and stored counters {1, 2, 3}, where counter 3 has groupId 40, deleteChat(40) is
            // called. Counters with a null groupId are skipped.
            if (deleteRestCounters) {
                val countersForDelete = counterDao.getAllNotIn(
                    transformCounters.map { counter -> counter.uniq }
                )

                countersForDelete.forEach {
                    it.groupId?.let { groupId ->
                        coreDataSource.deleteChat(groupId)
                    }
                }
            }

            return@runInTransaction transformCounters
        }
    }

    override fun insertGroups(groups: List<Group>) {
        groupDao.insertEntities(groups)
    }

    override fun clearHistoryGroup(
        groupId: Long,
        historyStartId: Long,
        historyStartPosition: Long,
    ) {
        // History clearing is recorded on the counter for the group, using the given start id and
        // position.
        return counterDao.clearHistory(
            groupId,
            historyStartId,
            historyStartPosition,
        )
    }

    override fun updateGroupRole(
        groupId: Long,
        userId: Long,
        requesterId: Long,
        role: GroupRole
    ) {
        val currentAccount = accStore.getCurrentUserAccount()

        // Only changes involving the current account are applied; handing over ownership leaves the requester an admin
        if (currentAccount != null &&
            (currentAccount.id == userId ||
                    currentAccount.id == requesterId)
        ) {
            // Worked cases with current account 10. For userId 10 and role OWNER, the result is
            // OWNER. For requester 10, userId 20 and role OWNER, the result is ADMIN. For
            // requester 10, userId 20 and role ADMIN or USER, the method returns without writing.
            // Any other role value also returns early.
            val resultRole = when (role) {
                GroupRole.OWNER -> {
                    if (currentAccount.id == userId) {
                        GroupRole.OWNER
                    } else {
                        GroupRole.ADMIN
                    }
                }

                GroupRole.ADMIN -> {
                    if (currentAccount.id == userId) {
                        GroupRole.ADMIN
                    } else {
                        return
                    }
                }

                GroupRole.USER -> {
                    if (currentAccount.id == userId) {
                        GroupRole.USER
                    } else {
                        return
                    }
                }

                else -> {
                    return
                }
            }

            // The resolved role is stored on the group's counter rather than on the Group entity.
            counterDao.updateRole(
                groupId,
                resultRole,
            )
        }
    }

    /**
     * Single-group insert; it uses the same DAO method as insertGroups, which takes a list.
     */
    override fun insert(group: Group) {
        groupDao.insertEntities(group)
    }

    /**
     * Looks a counter up by group id directly through counterDao, unlike getCounterByGroupId,
     * which goes through contactsSource.
     */
    override fun getCounterById(groupId: Long): Counter? {
        return counterDao.getEntityByGroupId(groupId)
    }

    override fun getGroupById(groupId: Long): Group? {
        return groupDao.getEntityById(groupId)
    }

    override fun updatePinById(groupId: Long, pinned: Boolean) {
        counterDao.updatePinnedState(groupId, pinned)
    }

    override fun updateCounterOpponentSeenId(groupId: Long, userId: Long, messageId: Long) {
        // Seen events sent by the current user are ignored, so opponentSeenId only ever moves when
        // another user reports seeing a message.
        if (!accStore.getSenderId().isMe(userId)) {
            counterDao.updateOpponentSeenId(groupId, messageId)
        }
    }

    override fun updateNotificationTypeById(groupId: Long, notificationType: NotificationType) {
        counterDao.updateNotificationType(groupId, notificationType)
    }

    /**
     * Drafts live on the counter row; deleteGroupDraft clears one by writing null through the same
     * DAO call.
     */
    override fun saveGroupDraft(groupId: Long, draft: Draft) {
        counterDao.updateDraft(groupId, draft)
    }

    override fun deleteGroupDraft(groupId: Long) {
        counterDao.updateDraft(groupId, null)
    }

    /**
     * From here on, each method passes straight through to the user, contacts or messages source,
     * so behavior on missing rows and threading are whatever those sources define.
     */
    override fun blockUser(userId: Long) {
        userDataBaseSource.blockUser(userId)
    }

    override fun blockedByUser(userId: Long) {
        userDataBaseSource.blockedByUser(userId)
    }

    override fun changeUserDeactivatedState(userId: Long, isDeactivated: Boolean) {
        userDataBaseSource.changeUserDeactivatedState(userId, isDeactivated)
    }

    /**
     * Returns the messages source's Completable as is, so nothing happens until the caller
     * subscribes.
     */
    override fun confirmMessage(
        chatId: Long,
        seenMessageId: Long,
        seenMessagePosition: Long
    ): Completable {
        return messagesSource.confirmMessage(
            chatId,
            seenMessageId,
            seenMessagePosition
        )
    }

    /**
     * Returns the Counter that contactsSource creates for the P2P group between the given user and
     * group ids.
     */
    override fun createP2PGroup(userId: Long, groupId: Long): Counter {
        return contactsSource.createP2PGroup(userId, groupId)
    }

    override fun deleteContact(userId: Long) {
        contactsSource.deleteContact(userId)
    }

    override fun findAndUpdateUserOnlineStatus(userId: Long, timestamp: Long, isOnline: Boolean) {
        userDataBaseSource.findAndUpdateUserOnlineStatus(userId, timestamp, isOnline)
    }

    override fun findAndUpdateUsersOnlineStatus(userIds: List<Long>, timestamp: Long) {
        userDataBaseSource.findAndUpdateUsersOnlineStatus(userIds, timestamp)
    }

    override fun getAllContactFlowable(): Flowable<List<Contact>> {
        return contactsSource.getAllContactFlowable()
    }

    override fun getAllContactSingle(): Single<List<Contact>> {
        return contactsSource.getAllContactSingle()
    }

    override fun getAllContactWithUser(): Single<List<ContactWithUser>> {
        return contactsSource.getAllContactWithUser()
    }

    override fun getAllContactWithUserFlowable(): Flowable<List<ContactWithUser>> {
        return contactsSource.getAllContactWithUserFlowable()
    }

    override fun getAllUsersWhoInTheContacts(query: String): Single<List<User>> {
        return userDataBaseSource.getAllUsersWhoInTheContacts(query)
    }

    override fun getAllUsersWhoInTheContactsFlowable(query: String): Flowable<List<User>> {
        return userDataBaseSource.getAllUsersWhoInTheContactsFlowable(query)
    }

    override fun getConfLastUpdatePhoneBookTs(): Long {
        return contactsSource.getConfLastUpdatePhoneBookTs()
    }

    override fun getContactsByParameter(param: String): Single<List<ContactWithUser>> {
        return contactsSource.getContactsByParameter(param)
    }

    override fun getContactsByParameterFlowable(param: String): Flowable<List<ContactWithUser>> {
        return contactsSource.getContactsByParameterFlowable(param)
    }

    /**
     * Counter lookups are split across sources: the Single-returning ones go to messagesSource,
     * and the nullable blocking ones go to contactsSource.
     */
    override fun getCounterByChatId(chatId: Long): Single<Counter> {
        return messagesSource.getCounterByChatId(chatId)
    }

    override fun getCounterByGroupId(groupId: Long): Counter? {
        return contactsSource.getCounterByGroupId(groupId)
    }

    override fun getCounterByUserId(userId: Long): Counter? {
        return contactsSource.getCounterByUserId(userId)
    }

    /**
     * Returns a UniqCounterId rather than a nullable value, so the contacts source decides what
     * comes back for an unknown user.
     */
    override fun getCounterIdByUserId(userId: Long): UniqCounterId {
        return contactsSource.getCounterIdByUserId(userId)
    }

    override fun getCounterSingle(internalId: Long): Single<Counter> {
        return messagesSource.getCounterSingle(internalId)
    }

    override fun getGroup(groupId: Long): Group? {
        return contactsSource.getGroup(groupId)
    }

    override fun getGroupFlowable(groupId: Long): Flowable<Group> {
        return messagesSource.getGroupFlowable(groupId)
    }

    override fun getP2pGroupByUserId(userId: Long): Flowable<Counter> {
        return messagesSource.getP2pGroupByUserId(userId)
    }

    override fun getP2pGroupIdByUserId(userId: Long): Long? {
        return contactsSource.getP2pGroupIdByUserId(userId)
    }

    override fun getPinnedMessageByMessageId(messageId: Long): Single<List<PinMessage>> {
        return messagesSource.getPinnedMessageByMessageId(messageId)
    }

    override fun getUploadableItems(chatId: Long): Single<List<UploadableItem>> {
        return messagesSource.getUploadableItems(chatId)
    }

    override fun getUser(userId: Long): User? {
        return userDataBaseSource.getUser(userId)
    }

    override fun getUserFlowable(userId: Long): Flowable<User> {
        return userDataBaseSource.getUserFlowable(userId)
    }

    override fun getUserSingle(userId: Long): Single<User> {
        return userDataBaseSource.getUserSingle(userId)
    }

    override fun insertFiles(files: List<File>) {
        messagesSource.insertFiles(files)
    }

    override fun insertMedia(media: List<Media>) {
        messagesSource.insertMedia(media)
    }

    override fun loadAllChannels(): Flowable<List<Counter>> {
        return messagesSource.loadAllChannels()
    }

    override fun loadAllChannelsByQuery(query: String): Flowable<List<Group>> {
        return messagesSource.loadAllChannelsByQuery(query)
    }

    override fun loadAllMentions(): Single<List<User>> {
        return messagesSource.loadAllMentions()
    }

    override fun loadGroupById(groupId: Long): Single<Group> {
        return messagesSource.loadGroupById(groupId)
    }

    override fun loadMentionsByQuery(query: String): Single<List<User>> {
        return messagesSource.loadMentionsByQuery(query)
    }

    /**
     * This overload takes a single uniq id, while the next one takes a MessageId; both return a
     * stream of the message with its attachments.
     */
    override fun loadMessage(uniqId: Long): Flowable<MessageWithAttachments> {
        return messagesSource.loadMessage(uniqId)
    }

    override fun loadMessage(messageId: MessageId): Flowable<MessageWithAttachments> {
        return messagesSource.loadMessage(messageId)
    }

    /**
     * A blocking variant that returns null when messagesSource finds no message for the uniq id.
     */
    override fun loadMessageBlocking(uniqId: Long): Message? {
        return messagesSource.loadMessageBlocking(uniqId)
    }

    override fun loadMessageByPosition(uniqCounterId: Long, position: Long): List<Message> {
        return messagesSource.loadMessageByPosition(uniqCounterId, position)
    }

    /**
     * Paging is by position and limit within one counter, and the result is a stream rather than a
     * one-shot list.
     */
    override fun loadMessages(
        uniqCounterId: Long,
        pos: Long,
        limit: Long
    ): Flowable<List<MessageWithAttachments>> {
        return messagesSource.loadMessages(uniqCounterId, pos, limit)
    }

    /**
     * Takes the network model of a message, written fully qualified because the imported Message
     * is the database entity.
     */
    override fun messageDeleted(deletedMessage: com.selvevik.network.api.models.Message) {
        messagesSource.messageDeleted(deletedMessage)
    }

    /**
     * Returns the messages source's Completable, so removal only runs once the caller subscribes.
     */
    override fun removeUploadableItems(chatId: Long): Completable {
        return messagesSource.removeUploadableItems(chatId)
    }

    override fun resendMessage(internalMessageId: Long) {
        messagesSource.resendMessage(internalMessageId)
    }

    override fun saveContacts(list: List<Contact>) {
        contactsSource.saveContacts(list)
    }

    /**
     * The vararg is spread into the delegate's vararg overload rather than being wrapped into a
     * list.
     */
    override fun saveContacts(vararg contacts: Contact) {
        contactsSource.saveContacts(*contacts)
    }

    override fun savePublicChannels(publicChannels: List<PublicChannel>) {
        contactsSource.savePublicChannels(publicChannels)
    }

    /**
     * Returns the User from the user source, which may differ from the argument passed in.
     */
    override fun saveUser(user: User): User {
        return userDataBaseSource.saveUser(user)
    }

    override fun saveUsers(users: List<User>) {
        userDataBaseSource.saveUsers(users)
    }

    override fun unblockByUser(userId: Long) {
        userDataBaseSource.unblockByUser(userId)
    }

    override fun unblockUser(userId: Long) {
        userDataBaseSource.unblockUser(userId)
    }

    /**
     * Takes no timestamp; the contacts source chooses the value it stores.
     */
    override fun updateConfLastUpdatePhoneBookTs() {
        contactsSource.updateConfLastUpdatePhoneBookTs()
    }

    /**
     * Changes the user's workspace role through the user source; group roles are handled
     * separately by updateGroupRole above.
     */
    override fun updateUserWorkspaceRole(userId: Long, newRole: UserRole) {
        userDataBaseSource.updateUserWorkspaceRole(userId, newRole)
    }
}
