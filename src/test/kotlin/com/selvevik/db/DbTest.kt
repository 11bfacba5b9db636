package com.selvevik.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.EmptyResultSetException
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.NotificationType
import com.selvevik.db.entity.counter.BriefLastMessage
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.counter.LastMessage
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.Button
import com.selvevik.db.entity.message.ButtonsMarkup
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.draft.Draft
import com.selvevik.db.entity.message.draft.DraftMedia
import com.selvevik.db.entity.message.draft.DraftMediaImage
import com.selvevik.db.entity.message.entities.MessageEntity
import com.selvevik.db.entity.message.entities.MessageEntityMention
import com.selvevik.db.entity.message.media.MessageMedia
import com.selvevik.db.entity.message.media.MessageMediaVoice
import com.selvevik.db.entity.message.media.MessageMediaVoiceWaveForm
import com.selvevik.db.entity.message.system.MessageSystem
import com.selvevik.db.entity.message.system.MessageSystemPin
import com.selvevik.db.entity.notification.Notification
import com.selvevik.db.entity.pin.PinMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DbTest {

    private lateinit var context: Context
    private lateinit var db: Db

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // A file that already holds a table makes Room check every table of Db_Impl against its
        // expected schema when it creates the rest.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("42.db").apply { parentFile!!.mkdirs() }, null)
            .apply { execSQL("CREATE TABLE earlier (id INTEGER)") }
            .close()
        db = Toothpick.openScope(this)
            .installModules(
                object : Module() {
                    init {
                        bind(Context::class.java).toInstance(context)
                    }
                },
                dbFactoryModule,
                DbModule("42")
            )
            .getInstance(Db::class.java)
        db.openHelper.writableDatabase
    }

    @After
    fun tearDown() {
        db.close()
        Toothpick.closeScope(this)
    }

    @Test
    fun counterWithEveryEmbeddedPartReadsBackAsWritten() {
        val counter = Counter(
            groupId = 7, counter = 3, blockedByOpponent = true, historyStartId = 2,
            lastSeenMessageId = 40, lastSeenMessagePosition = 4, lastMessageDate = 1_000, pinned = 1,
            mentionIds = listOf(5, 6), notificationType = NotificationType.OFF, role = GroupRole.ADMIN,
            opponentSeenId = 39, type = Group.Type.GROUP, typingUserIds = listOf(8),
            lastSeenPinId = 11, pinType = Counter.PinType.HAS_PIN_MESSAGE_TO_READ, pinnedMessagesCount = 2,
            activeVoiceCallId = 90, activeVoIPCallType = Counter.VoIPCallType.GROUP,
            lastMessage = LastMessage(
                id = MessageId(7, 41), senderId = 5, date = 1_000, position = 5,
                status = Message.Status.SENT, type = Message.Type.VOICE, editDate = 1_100,
                entities = listOf(MessageEntity(mention = MessageEntityMention(0, 4, 6))),
                system = MessageSystem(messagePin = MessageSystemPin(30, 11, 5)),
                buttonsMarkup = ButtonsMarkup(listOf(listOf(Button("ok", url = "https://a.example")))),
                media = MessageMedia(voice = MessageMediaVoice(3, "v.ogg", 100, "audio/ogg", null,
                    listOf(MessageMediaVoiceWaveForm(1, 2)))),
                internalId = 12
            ),
            briefLastMessage = BriefLastMessage(chatId = 7, globalId = 41, internalId = 12, position = 5, senderId = 5),
            draft = Draft(message = "draft", media = DraftMedia(image = DraftMediaImage("i.png", 2, 3, "image/png", null, 4)))
        )

        val uniq = db.counterDao.insertEntities(counter)

        assertEquals(counter.copy(uniq = uniq), db.counterDao.getEntityById(uniq))
        assertEquals(uniq, db.counterDao.getEntityByGroupId(7)!!.uniq)
    }

    @Test
    fun chatListHoldsJoinedChatsPinnedFirstAndReemitsOnChange() {
        val dao = db.counterDao
        val old = dao.createNewCounter(Group.Type.GROUP, GroupRole.OWNER, groupId = 1, createdAt = 100)
        val pinned = dao.createNewCounter(Group.Type.CHANNEL, GroupRole.USER, groupId = 2, createdAt = 50)
        val recent = dao.createNewCounter(Group.Type.GROUP, GroupRole.USER, groupId = 3, createdAt = 300)
        dao.updatePinnedState(2, true)
        dao.getOrCreateGroup(4)
        dao.getOrCreateP2P(userId = 9)

        val chats = dao.getAllFlowable().test()
        chats.awaitCount(1)
        assertEquals(listOf(pinned.uniq, recent.uniq, old.uniq), chats.values().last().map { it.uniq })

        dao.updateNotificationType(3, NotificationType.OFF)
        chats.awaitCount(2)
        assertEquals(NotificationType.OFF, chats.values().last().first { it.groupId == 3L }.notificationType)
        assertEquals(listOf(pinned.uniq), dao.getAllChannelsFlowable().blockingFirst().map { it.uniq })
        chats.dispose()
    }

    @Test
    fun localPrivateChatJoinsOnceTheServerGroupExists() {
        val dao = db.counterDao
        val local = dao.getOrCreateP2P(userId = 9)
        assertFalse(local.isJoined)
        assertEquals(local.uniq, dao.getOrCreateP2P(userId = 9).uniq)

        val joined = dao.getOrCreateP2P(userId = 9, groupId = 20)

        assertEquals(local.uniq, joined.uniq)
        assertTrue(dao.getEntityById(local.uniq).isJoined)
        assertEquals(20L, dao.getByOpponentId(9)!!.groupId)
        dao.getCounterByGroupId(21).test().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun pinStateFollowsAddReadAndDelete() {
        val dao = db.counterDao
        dao.createNewCounter(Group.Type.GROUP, GroupRole.USER, groupId = 1, createdAt = 0)

        dao.updateCounterAfterAddPinMessage(chatId = 1, pinId = 5)
        assertEquals(Counter.PinType.HAS_PIN_MESSAGE_TO_READ, dao.getEntityByGroupId(1)!!.pinType)
        dao.updateCounterAfterReadPinnedMessage(chatId = 1, pinId = 4, lastPinId = 5)
        assertEquals(Counter.PinType.HAS_PIN_MESSAGE_TO_READ, dao.getEntityByGroupId(1)!!.pinType)
        dao.updateCounterAfterReadPinMessage(chatId = 1, pinId = 5)
        assertEquals(Counter.PinType.HAS_PIN_MESSAGES, dao.getEntityByGroupId(1)!!.pinType)
        dao.updateCounterAfterDeletePinMessage(chatId = 1, pinId = 5, pinnedMessageCount = 0)

        val counter = dao.getEntityByGroupId(1)!!
        assertEquals(Counter.PinType.HAS_NOT_PIN_MESSAGES, counter.pinType)
        assertEquals(5L, counter.lastSeenPinId)
    }

    @Test
    fun counterJoinsItsGroupAndGroupQueriesBindTheirValues() {
        val group = Group(1, null, null, null, 3, "Annual report", Group.Type.GROUP, true, 0)
        db.groupDao.insertEntities(listOf(group, group.copy(id = 2, name = "Budget")))
        db.counterDao.createNewCounter(Group.Type.GROUP, GroupRole.USER, groupId = 1, createdAt = 0)
        db.groupDao.updateGroupAfterAddPinMessage(1)

        val joined = db.counterDao.getCountersWithGroupByGroupIdFlowable(1).blockingFirst()

        assertEquals(1, joined.group.pinnedMessageCount)
        assertEquals(1L, joined.counter.groupId)
        assertEquals(listOf(2L), db.groupDao.getAllGroupsByQuery("udg").blockingFirst().map { it.id })
        assertEquals("Budget", db.groupDao.getByIdSingle(2).blockingGet().name)
    }

    @Test
    fun deleteQueriesRemoveOnlyMatchingRows() {
        fun notification(messageId: Long, groupId: Long = 1) = Notification(
            avatarUrl = null, groupId = groupId, messageId = messageId, messageText = null, messageType = null,
            subtitle = null, title = null, senderId = 2, receiverId = 3, workspaceId = 4, timestamp = null,
            type = null, workspaceName = null, workspacePhoto = null)
        db.notificationDao.insertEntities(listOf(notification(10), notification(11), notification(12), notification(10, groupId = 2)))

        db.notificationDao.deleteMessageAndOlder(workspaceId = 4, chatId = 1, messageId = 11)

        assertEquals(listOf(12L to 1L, 10L to 2L),
            db.notificationDao.getByWorkspaceIdAndReceiverId(4, 3).map { it.messageId to it.groupId })
        db.notificationDao.deleteByGroupId(2)
        assertEquals(listOf(12L), db.notificationDao.getByWorkspaceIdAndReceiverId(4, 3).map { it.messageId })
    }

    @Test
    fun aStoredPinThatNowPointsAtAnotherMessageKeepsItsNewRow() {
        val dao = db.pinMessageDao
        dao.insertPinnedMessage(PinMessage(pinId = 5, serverMessageId = 10, chatId = 1, userId = 3))

        dao.insertOrUpdatePinMessages(mapOf(1L to listOf(PinMessage(pinId = 5, serverMessageId = 11, chatId = 1, userId = 3))))

        assertEquals(listOf(11L), dao.getAllEntities().map { it.serverMessageId })
    }
}
