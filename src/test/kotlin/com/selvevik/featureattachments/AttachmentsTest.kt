/*
 * Checks that the files tab shows stored files once the server is unreachable. setUp starts the
 * stub server, creates a current account, and opens the account scope with file, media-progress
 * and download modules. It then finds a group's id by full-text search, makes sure the database
 * has a counter for that group and sends one file into it. filesTab() hosts a fresh FilesFragment
 * for the group and waits until its list has a row. The test loads once online, stops the server
 * and loads again.
 */
package com.selvevik.featureattachments

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.di.DI
import com.selvevik.datacore.dataCoreModule
import com.selvevik.db.Db
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureMediaProgress.MediaProgressModule
import com.selvevik.featureattachments.presentation.files.FilesFragment
import com.selvevik.featuremediadownload.MediaDownloaderModule
import com.selvevik.network.api.apis.FullTextSearchControllerApi
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.FullTextSearchRequest
import com.selvevik.network.api.models.MessageMediaFile
import com.selvevik.network.api.models.PageableRequestOfFullTextSearchRequest
import com.selvevik.network.api.models.SendFileRequest
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.settings.row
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
 * A chat's attachments (media, files and links): the files tab pages the chat's
 * files from the server and keeps them in the database for when the server can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentsTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private lateinit var account: Scope
    private lateinit var db: Db
    /**
     * The group id found in setUp; until then it is 0.
     */
    private var general = 0L

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        scopes.currentAccount("alice@example.com", "Alice", "Hansen")
        account = KTP.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE).installModules(
            FileHelperModule(RuntimeEnvironment.getApplication()), dataCoreModule, MediaProgressModule(), MediaDownloaderModule(), fileDownloadToDeviceModule
        )
        db = account.getInstance(Db::class.java)
        // The search must return exactly one group: single() throws otherwise, and the !! calls
        // throw on a missing body or content.
        general = account.getInstance(FullTextSearchControllerApi::class.java)
            .searchGroups(PageableRequestOfFullTextSearchRequest(FullTextSearchRequest("General")))
            .execute().body()!!.content!!.single().id
        // The local counter for the group must exist before files for it are stored or read.
        db.counterDao.getOrCreateGroup(general)
        account.getInstance(MessageControllerApi::class.java).sendFile(
            SendFileRequest(
                file = MessageMediaFile("minutes.pdf", 2048, "application/pdf", server.baseUrl + "files/1/minutes.pdf"),
                groupId = general
            )
        ).blockingAwait()
    }

    @After
    fun tearDown() {
        db.close()
        scopes.close()
        server.stop()
    }

    private fun filesTab(): RecyclerView {
        val list = host(FilesFragment.newInstance(general)).requireView().findViewById<RecyclerView>(R.id.rvAttachments)
        // The adapter may not be attached yet, so a null adapter counts as zero rows.
        awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    private fun RecyclerView.title(position: Int) = row(position).findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun withoutTheServerTheFilesTabShowsTheStoredFiles() {
        // This first, online visit is only for its side effect of saving the file locally; its
        // list is not checked.
        filesTab()
        server.stop()

        // A new fragment, built after the stop, can only get its rows from the database.
        val list = filesTab()

        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("minutes.pdf", list.title(0))
        // The database holds exactly the one file that was sent, so the row shown matches what is
        // stored.
        assertEquals(1, db.fileDao.getFilesBefore(general, null, 10).size)
    }
}
