package com.selvevik.featureshare

import android.app.Application
import com.selvevik.core.di.DI
import com.selvevik.datacore.dataCoreModule
import com.selvevik.db.Db
import com.selvevik.db.entity.message.Message
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureMediaProgress.MediaProgressModule
import com.selvevik.featuremessages.MessagesModule
import com.selvevik.featureshare.presentation.channel.ShareChannelDialogViewModel
import com.selvevik.featureshare.presentation.channel.VmAction
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.ktp.KTP

/**
 * Sharing from another app (jobs: share into a chat): text shared into the chosen chat is queued
 * there as an outgoing message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private lateinit var account: Scope
    private lateinit var db: Db

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        scopes.currentAccount("alice@example.com", "Alice", "Hansen")
        account = KTP.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE).installModules(
            FileHelperModule(RuntimeEnvironment.getApplication()), dataCoreModule, MediaProgressModule()
        )
        db = account.getInstance(Db::class.java)
    }

    @After
    fun tearDown() {
        db.close()
        scopes.close()
        server.stop()
    }

    @Test
    fun sharedTextIsSentIntoTheChosenChat() {
        val counter = db.counterDao.getOrCreateGroup(1).uniq
        val viewModel = account.openSubScope("share").installModules(ShareModule(), MessagesModule(-1), MessagesDataModule())
            .getInstance(ShareChannelDialogViewModel::class.java)

        viewModel.forward(VmAction.SelectChat(UniqCounterId(counter)))
        viewModel.forward(VmAction.Share(IntentId.ShareId.ShareText("from another app")))

        awaitMain { runCatching { db.messageDao.getEntityById(1) }.getOrNull() != null }
        val message = db.messageDao.getEntityById(1)
        assertEquals("from another app", message.message)
        assertEquals(counter, message.internalCounterId)
        assertEquals(Message.Status.SEND_READY, message.status)
    }
}
