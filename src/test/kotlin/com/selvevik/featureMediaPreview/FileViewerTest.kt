package com.selvevik.featureMediaPreview

import android.app.Application
import androidx.viewpager2.widget.ViewPager2
import com.selvevik.core.di.DI
import com.selvevik.datacore.dataCoreModule
import com.selvevik.db.Db
import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.FileId
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureFileHelper.data.directory.Directory
import com.selvevik.featureMediaProgress.MediaProgressModule
import com.selvevik.featureMediaPreview.presentation.MessageFileViewerFragment
import com.selvevik.featuremediadownload.MediaDownloaderModule
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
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
 * The in-app file viewer (jobs: open a file): a downloaded image of a chat opens as a one-page
 * preview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileViewerTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private lateinit var db: Db
    private lateinit var account: Scope

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        scopes.currentAccount("alice@example.com", "Alice", "Hansen")
        account = KTP.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE).installModules(
            FileHelperModule(RuntimeEnvironment.getApplication()), dataCoreModule, MediaProgressModule(), MediaDownloaderModule()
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
    fun aDownloadedImageOpensAsOnePreview() {
        // Downloaded files are kept in the app's attachments folder under their name and size.
        val downloads = account.getInstance(Directory::class.java).getInternalFilesDir()
        val photo = java.io.File(downloads, "photo_16.png").apply { writeBytes(ByteArray(16)) }
        val counter = db.counterDao.getOrCreateGroup(1).uniq
        val message = db.messageDao.insertEntities(
            Message(
                id = MessageId(1, 5), internalCounterId = counter, senderId = 2, date = System.currentTimeMillis(),
                position = 1_000, status = Message.Status.SENT, type = Message.Type.FILE, deleted = false, message = "the photo"
            )
        )
        val file = db.fileDao.insertEntities(File(FileId(1, 5), message, "photo.png", photo.length(), 0, "image/png", photo.path))

        val viewer = host(MessageFileViewerFragment.newInstance(file))
        val pages = viewer.requireView().findViewById<ViewPager2>(R.id.vpMedia)
        awaitMain { (pages.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, pages.adapter!!.itemCount)
        assertEquals("photo.png", viewer.viewModel.fileWithMessage.file.name)
    }
}
