/*
 * Tests Alice's outgoing queue against a stub server: each test writes a message row straight into
 * her database with a status, subscribes MessageSender, and also MessageUploader for files, then
 * waits for the row's status to change. Results are checked through bob's full-text search in
 * General, so they reflect what reached the server. setUp signs both accounts in, builds Alice's
 * sub-scope with the file, progress, database and sender modules, and resolves General's server id
 * and its local counter. tearDown closes the database, then the scopes, then the server, reversing
 * the order they were opened.
 */
package com.selvevik.featuremessagesenderanduploader

import android.app.Application
import com.selvevik.db.Db
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.FileId
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.entities.MessageEntity
import com.selvevik.db.entity.message.entities.MessageEntityBold
import com.selvevik.db.entity.message.entities.MessageEntityBotCommand
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureMediaProgress.MediaProgressModule
import com.selvevik.featuremessagesenderanduploader.sender.MessageSender
import com.selvevik.featuremessagesenderanduploader.sender.MessageUploader
import com.selvevik.network.api.apis.FullTextSearchControllerApi
import com.selvevik.network.api.models.FoundMessage
import com.selvevik.network.api.models.FullTextSearchInGroupRequest
import com.selvevik.network.api.models.FullTextSearchRequest
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchInGroupRequest
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchRequest
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope

/**
 * The outgoing queue of the chat list: rows the chat screen stores as ready are sent,
 * uploaded first when they carry a file, and end SENT or FAILED.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageSenderTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private lateinit var alice: Scope
    private lateinit var bobToken: String
    private lateinit var db: Db
    /**
     * Server id of General, found by search in setUp.
     */
    private var general = 0L
    /**
     * Local counter key of General; stored messages use it as internalCounterId.
     */
    private var counter = 0L

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        val aliceToken = scopes.signIn("alice@example.com")
        bobToken = scopes.signIn("bob@example.com")
        alice = scopes.account(aliceToken).openSubScope("sender").installModules(
            FileHelperModule(RuntimeEnvironment.getApplication()),
            MediaProgressModule(),
            dbFactoryModule,
            DbModule("alice"),
            SenderModule()
        )
        db = alice.getInstance(Db::class.java)
        // single fails the setup unless the search finds exactly one chat named General.
        general = search(aliceToken).searchGroups(PageableRequestOfFullTextSearchRequest(FullTextSearchRequest("General")))
            .execute().body()!!.content!!.single().id
        // getOrCreateGroup makes sure a counter row exists before any message refers to it.
        counter = db.counterDao.getOrCreateGroup(general).uniq
    }

    @After
    fun tearDown() {
        db.close()
        scopes.close()
        server.stop()
    }

    private fun search(token: String): FullTextSearchControllerApi =
        scopes.account(token).getInstance(FullTextSearchControllerApi::class.java)

    /** What bob finds in the General chat with this text. */
    private fun bobFinds(text: String): List<FoundMessage> {
        val api = scopes.account(bobToken).getInstance(FullTextSearchControllerApi::class.java)
        return api.searchGroupMessages(
            PageableRequestOfFullTextSearchInGroupRequest(FullTextSearchInGroupRequest(general, text))
        ).execute().body()!!.content.orEmpty()
    }

    /**
     * Inserts one message row and returns its local id, which status() reads back; the status
     * decides which queue picks it up.
     */
    private fun store(
        text: String,
        status: Message.Status,
        type: Message.Type = Message.Type.TEXT,
        chatCounter: Long = counter,
        chatId: Long = general,
        messageId: Long = -1,
        deleted: Boolean = false,
        entities: List<MessageEntity>? = null
    ): Long = db.messageDao.insertEntities(
        Message(
            id = MessageId(chatId, messageId), internalCounterId = chatCounter, senderId = 0,
            date = System.currentTimeMillis(), position = 1_000, status = status, type = type,
            deleted = deleted, message = text, entities = entities
        )
    )

    private fun status(internalId: Long) = db.messageDao.getEntityById(internalId).status

    @Test
    fun aReadyTextReachesTheOtherMember() {
        val sender = alice.getInstance(MessageSender::class.java)
        // Stored before subscribe, so the sender picks up a row already waiting.
        val id = store("hello from alice", Message.Status.SEND_READY)

        sender.subscribe()
        awaitMain { status(id) == Message.Status.SENT }
        sender.unsubscribe()

        val found = bobFinds("hello from alice").single().message
        assertEquals("hello from alice", found.message)
        // The server's clientRandomId is the local row id, tying the sent message to its row.
        assertEquals(id, found.clientRandomId)
    }

    @Test
    fun boldTextAndABotCommandReachTheOtherMemberAsTheyWereMarked() {
        val sender = alice.getInstance(MessageSender::class.java)
        // Bold of length 5 at offset 0 covers hello, and the bot command of length 6 at offset 6
        // covers /start.
        val id = store("hello /start", Message.Status.SEND_READY, entities = listOf(
            MessageEntity(bold = MessageEntityBold(5, 0)),
            MessageEntity(botCommand = MessageEntityBotCommand(6, 6))
        ))

        sender.subscribe()
        awaitMain { status(id) == Message.Status.SENT }
        sender.unsubscribe()

        val entities = bobFinds("hello /start").single().message.entities!!
        // Each list keeps entity order, with null for the entity of the other kind.
        assertEquals(listOf(5 to 0, null), entities.map { e -> e.bold?.let { it.length to it.offset } })
        assertEquals(listOf(null, 6 to 6), entities.map { e -> e.botCommand?.let { it.length to it.offset } })
    }

    @Test
    fun aFileIsUploadedThenSentAsAFileMessage() {
        // A real file in the cache directory, since the uploader reads it from its path.
        val local = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "notes.txt").apply { writeText("minutes") }
        val id = store("the minutes", Message.Status.UPLOAD_MEDIA_READY, type = Message.Type.FILE)
        // The file row is linked to the message by its local id.
        db.fileDao.insertEntities(
            File(FileId(general, -1), id, "notes.txt", local.length(), 0, "text/plain", local.path)
        )
        val uploader = alice.getInstance(MessageUploader::class.java)
        val sender = alice.getInstance(MessageSender::class.java)

        // Both run together: the upload comes first, then the sender sends the file message.
        uploader.subscribeToMediaUploader()
        sender.subscribe()
        awaitMain { status(id) == Message.Status.SENT }
        uploader.unsubscribeFromUploader()
        sender.unsubscribe()

        val sent = bobFinds("the minutes").single().message
        val file = sent.media!!.file!!
        assertEquals("notes.txt", file.fileName)
        // The file's address is on the stub server, and the local file row is updated to the same
        // address.
        assertTrue(file.url.startsWith(server.baseUrl))
        assertEquals(file.url, db.fileDao.getFile(id).blockingGet().url)
    }

    @Test
    fun stuckAndRefusedMessagesEndFailedAndDeletionReachesTheServer() {
        val sender = alice.getInstance(MessageSender::class.java)
        // A row already marked SENDING when the sender starts is expected to end FAILED.
        val stuck = store("left sending", Message.Status.SENDING)
        // A counter for a chat id Alice does not belong to, so the server refuses the message.
        val elsewhere = db.counterDao.getOrCreateGroup(general + 10_000).uniq
        val refused = store("to a chat alice is not in", Message.Status.SEND_READY, chatCounter = elsewhere, chatId = general + 10_000)

        sender.subscribe()
        awaitMain { status(stuck) == Message.Status.FAILED && status(refused) == Message.Status.FAILED }

        // Stored while the sender is still subscribed, so rows added later are sent too.
        val sent = store("to be deleted", Message.Status.SEND_READY)
        awaitMain { status(sent) == Message.Status.SENT }
        val serverId = bobFinds("to be deleted").single().message.id
        // Deletion is a new ready row carrying the server id and the deleted flag.
        val deleted = store("to be deleted", Message.Status.SEND_READY, messageId = serverId, deleted = true)
        awaitMain { status(deleted) == Message.Status.SENT }
        sender.unsubscribe()

        // Bob no longer finds the message once the deletion was sent.
        assertTrue(bobFinds("to be deleted").isEmpty())
    }
}
