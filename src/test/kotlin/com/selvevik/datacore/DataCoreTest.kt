/*
 * Runs the data layer against a real Room database and a local server, for one signed-in account
 * (me = 1) and one other user, in chat 5. Each test first calls
 * UnreadMessagesManager.onNewCounters to create the chat's counter row and take its uniq. It then
 * saves server messages through SavingMessagesDataSource under that uniq and checks the rows and
 * the unread counter that result.
 */
package com.selvevik.datacore

import android.app.Application
import com.selvevik.datacore.datasource.CoreDataSource
import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.datacore.manager.UnreadMessagesManager
import com.selvevik.db.Db
import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.counter.LastMessage
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.user.User
import com.selvevik.featureFileHelper.data.directory.Directory
import com.selvevik.network.LocalServer
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.MessageMedia
import com.selvevik.network.api.models.MessageMediaFile
import com.selvevik.network.api.models.MessageMediaImage
import com.selvevik.network.api.models.MessageMultimedia
import com.selvevik.network.api.models.MessageReaction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Scope
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataCoreTest {

    /**
     * One server per test instance; it is closed after the scope in tearDown.
     */
    private val server = LocalServer()
    private lateinit var scope: Scope
    private lateinit var db: Db

    private val me = 1L
    private val other = 2L
    private val chat = 5L

    @Before
    fun setUp() {
        // Users are saved so that the sender ids in the messages below point to existing user
        // rows.
        scope = openAccountScope(server, me)
        db = scope.getInstance(Db::class.java)
        listOf(me, other).forEach {
            db.userDao.saveUser(User(it, "u$it", jobTitle = null, firstName = "U$it", inactive = false,
                isOnline = false, lastSeenTimestamp = 0, role = UserRole.USER))
        }
    }

    @After
    fun tearDown() {
        closeAccountScope(scope)
        server.close()
    }

    /**
     * The date is derived from the position, so message 11 has date 1011 and later positions
     * always sort later.
     */
    private fun message(id: Long, position: Long, senderId: Long, text: String = "m$id") =
        Message(date = 1_000 + position, deleted = false, groupId = chat, id = id, position = position,
            senderId = senderId, message = text)

    /**
     * Builds the server's view of chat 5: the read position is used as both the last seen id and
     * position, and the last message always comes from the other user. For example, (0, 10, 10)
     * means nothing is unread and message 10 is both the last message and the one read.
     */
    private fun serverCounter(unread: Long, lastPosition: Long, readPosition: Long) = Counter(
        groupId = chat, counter = unread, type = Group.Type.GROUP,
        lastSeenMessageId = readPosition, lastSeenMessagePosition = readPosition,
        lastMessage = LastMessage(id = MessageId(chat, lastPosition), senderId = other, date = 1_000 + lastPosition,
            position = lastPosition, status = com.selvevik.db.entity.message.Message.Status.SYNC,
            type = com.selvevik.db.entity.message.Message.Type.TEXT)
    )

    /**
     * Throws if the chat's counter row is gone, so use it only while the chat exists.
     */
    private fun counter() = db.counterDao.getEntityByGroupId(chat)!!

    @Test
    fun newMessagesOfOthersAreCountedUntilRead() {
        val manager = scope.getInstance(UnreadMessagesManager::class.java)
        // The counter starts at read position 10 with 0 unread, so the messages at 11 and above
        // count as new.
        val uniq = manager.onNewCounters(listOf(serverCounter(unread = 0, lastPosition = 10, readPosition = 10))).single().uniq
        val saving = scope.getInstance(SavingMessagesDataSource::class.java)
        val image = MessageMediaImage("a.png", 20, 300, "image/png", "http://img.example/a.png", 40)

        val saved = saving.saveMessagesWithAttachments(listOf(
            message(11, 11, other).apply { multimedia = listOf(MessageMultimedia(0, image), MessageMultimedia(1, image)) },
            message(12, 12, other),
            message(13, 13, me)
        ), uniq)
        // Message 12 is saved a second time with new text, which has to update its row and not
        // count it again.
        saving.saveMessagesWithAttachments(listOf(message(12, 12, other, text = "edited")), uniq)

        assertEquals(listOf(0L, 1L), saved.first().media.map { it.id.positionInMessage })
        // Only messages 11 and 12 from the other user count; message 13 is the account's own.
        assertEquals(2L, counter().counter)
        assertEquals(13L, counter().briefLastMessage!!.globalId)
        assertEquals("edited", db.messageDao.getMessage(MessageId(chat, 12))!!.message.message)

        // Reading 11 leaves message 12 unread, so the count drops from 2 to 1.
        manager.onMessageConfirmRead(MessageId(chat, 11), 11)
        assertEquals(1L, counter().counter)
        // Confirming an earlier position, 10, must not move the read position back from 11.
        manager.onMessageConfirmRead(MessageId(chat, 10), 10)
        assertEquals(11L, counter().lastSeenMessagePosition)
        // Reading 13, past every unread message, brings the count to 0.
        manager.onMessageConfirmRead(MessageId(chat, 13), 13)
        assertEquals(0L, counter().counter)
    }

    @Test
    fun echoOfAnOwnMessageFillsTheRowThatWaitsForIt() {
        val manager = scope.getInstance(UnreadMessagesManager::class.java)
        val uniq = manager.onNewCounters(listOf(serverCounter(unread = 0, lastPosition = 10, readPosition = 10))).single().uniq
        val saving = scope.getInstance(SavingMessagesDataSource::class.java)
        // The local row waits with only the chat in its MessageId and no server message id, in
        // SENDING status, tied to the counter by internalCounterId.
        val sending = saving.saveMessage(com.selvevik.db.entity.message.Message(
            id = MessageId(chat), internalCounterId = uniq, senderId = me, date = 2_000, position = 11,
            status = com.selvevik.db.entity.message.Message.Status.SENDING,
            type = com.selvevik.db.entity.message.Message.Type.TEXT, message = "hi"
        ))

        // clientRandomId carries the local row's internalId, so the server echo fills that row
        // instead of adding a second one.
        saving.saveMessageWithAttachments(message(11, 11, me, text = "hi").apply { clientRandomId = sending.internalId })

        val stored = db.messageDao.getMessage(sending.internalId)!!.message
        assertEquals(11L, stored.id.messageId)
        assertEquals(com.selvevik.db.entity.message.Message.Status.SYNC, stored.status)
        // The message is the account's own, so it leaves the unread count at 0.
        assertEquals(0L, counter().counter)
        assertEquals(sending.internalId, counter().briefLastMessage!!.internalId)
    }

    @Test
    fun aResyncedMessageShowsTheReactionsItNowHasAndDropsTheRemovedOne() {
        val manager = scope.getInstance(UnreadMessagesManager::class.java)
        val uniq = manager.onNewCounters(listOf(serverCounter(unread = 0, lastPosition = 10, readPosition = 10))).single().uniq
        val saving = scope.getInstance(SavingMessagesDataSource::class.java)
        val internalId = saving.saveMessagesWithAttachments(listOf(
            message(11, 11, me).apply { reactions = listOf(MessageReaction("👍", other)) }
        ), uniq).single().message.internalId

        // The second save of the same message replaces its reactions: the 👍 from the other user is
        // gone and only the ❤ from me remains.
        saving.saveMessagesWithAttachments(listOf(
            message(11, 11, me).apply { reactions = listOf(MessageReaction("❤", me)) }
        ), uniq)

        assertEquals(listOf("❤" to me),
            db.reactionDao.getReactionsByInternalId(internalId).map { it.symbol to it.userId })
    }

    @Test
    fun serverCountersKeepTheLocalIdAndAFurtherReadPosition() {
        val manager = scope.getInstance(UnreadMessagesManager::class.java)
        // A local row already exists with read position 12, while the server below reports read
        // position 10 and 3 unread.
        val local = db.counterDao.getOrCreateGroup(chat)
        db.counterDao.updateEntities(local.copy(lastSeenMessageId = 12, lastSeenMessagePosition = 12, counter = 0, isTyping = true))

        // The stored row keeps the local uniq and isTyping. It keeps the further read position 12
        // and so has 0 unread, while it takes the last message (13) from the server.
        val stored = manager.onNewCounters(listOf(serverCounter(unread = 3, lastPosition = 13, readPosition = 10))).single()

        assertEquals(local.uniq, stored.uniq)
        assertEquals(12L, stored.lastSeenMessagePosition)
        assertEquals(0L, stored.counter)
        assertTrue(stored.isTyping)
        assertTrue(counter().isJoined)
        assertEquals(13L, counter().lastMessage!!.position)
    }

    @Test
    fun deletingAChatRemovesItsRowsAndUnsharedDownloads() {
        val manager = scope.getInstance(UnreadMessagesManager::class.java)
        val uniq = manager.onNewCounters(listOf(serverCounter(unread = 0, lastPosition = 10, readPosition = 10))).single().uniq
        // A second chat, 6, shares a download with chat 5 below.
        val elsewhere = manager.onNewCounters(listOf(serverCounter(0, 10, 10).copy(groupId = 6))).single().uniq
        val saving = scope.getInstance(SavingMessagesDataSource::class.java)
        fun withFile(id: Long, name: String) = message(id, id, other).apply {
            media = MessageMedia(file = MessageMediaFile(name, 4, "text/plain", "http://files.example/$name"))
        }
        saving.saveMessagesWithAttachments(listOf(withFile(11, "a.txt"), withFile(12, "b.txt")), uniq)
        // Message 11 of chat 6 also carries b.txt, so b.txt is still used after chat 5 is deleted.
        saving.saveMessagesWithAttachments(listOf(withFile(11, "b.txt").apply { groupId = 6 }), elsewhere)
        val downloads = scope.getInstance(Directory::class.java).getInternalFilesDir()
        // These two 4-byte files stand for the downloads of a.txt and b.txt in the app's internal
        // files directory.
        val onlyHere = File(downloads, "a_4.txt").apply { writeText("aaaa") }
        val shared = File(downloads, "b_4.txt").apply { writeText("bbbb") }

        scope.getInstance(CoreDataSource::class.java).deleteChat(chat)

        assertNull(db.counterDao.getEntityByGroupId(chat))
        assertNull(db.messageDao.getMessage(MessageId(chat, 11)))
        // Only the file row that chat 6 still uses is left.
        assertEquals(listOf("b.txt"), db.fileDao.getAllEntities().map { it.name })
        assertFalse(onlyHere.exists())
        assertTrue(shared.exists())
    }
}
