/*
 * Tests the gallery sheet's view model against a fake media store that records every query it
 * receives and returns the same fixed rows each time. setUp opens the app and account scopes,
 * fills the rows and registers the provider. The test shows the sheet, takes its view model from
 * the scope chain, and then drives folder filtering and item selection through forward. Both
 * collections live in the companion, because Robolectric creates the provider instance itself.
 */
package com.selvevik.featuremediagallery

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Files.FileColumns
import com.selvevik.core.di.DI
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.featureGallery.HostActivity
import com.selvevik.featureGallery.RecordingDialogRouter
import com.selvevik.featureGallery.RecordingMainRouter
import com.selvevik.featureGallery.awaitMain
import com.selvevik.featureGallery.openAppScope
import com.selvevik.featuremediagallery.presentation.MediaGalleryFragment
import com.selvevik.featuremediagallery.presentation.MediaGalleryViewModel
import com.selvevik.featuremediagallery.presentation.VmAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The attach sheet of a chat: the device's media by folder, and picking as a toggle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaGalleryTest {

    /** The device's media store, answering with the columns that the app asks for. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true

        /**
         * Records the selection and its arguments as one string, then returns every row whatever
         * the selection says. projection must not be null.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            queries += "$selection ${args?.toList()}"
            return MatrixCursor(projection!!).apply {
                // Each row is reduced to the requested columns in order; a column absent from the
                // row map becomes null.
                rows.forEach { row -> addRow(projection.map { row[it] }.toTypedArray()) }
            }
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private lateinit var account: Scope

    /**
     * Builds one row with the path "/sdcard/<folder>/<name>" and a size of 1000 times the id, for
     * example 3000 for id 3.
     */
    private fun row(id: Int, folderId: Int, folder: String, name: String, mime: String?, type: Int, width: Int, height: Int, durationMs: Long) =
        mapOf(
            FileColumns._ID to id, FileColumns.BUCKET_ID to folderId, FileColumns.BUCKET_DISPLAY_NAME to folder,
            FileColumns.DISPLAY_NAME to name, FileColumns.DATA to "/sdcard/$folder/$name", FileColumns.SIZE to 1000L * id,
            FileColumns.MIME_TYPE to mime, FileColumns.MEDIA_TYPE to type, FileColumns.WIDTH to width,
            FileColumns.HEIGHT to height, FileColumns.DURATION to durationMs
        )

    @Before
    fun setUp() {
        // The app scope gets recording routers and the application as its Context.
        openAppScope(RecordingMainRouter(), RecordingDialogRouter()).installModules(object : Module() {
            init {
                bind(Context::class.java).toInstance(RuntimeEnvironment.getApplication())
            }
        })
        // The account scope is a child of the app scope and adds the database modules.
        account = Toothpick.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE).installModules(dbFactoryModule, DbModule("7"))
        // The companion lists survive from one test to the next, so they are emptied before new
        // rows are added.
        queries.clear()
        rows.clear()
        // Two folders: Camera (bucket 10) holds a video and an image, and Screenshots (bucket 20)
        // holds an image with a null mime type plus a PNG.
        rows += row(3, 10, "Camera", "clip.mp4", "video/mp4", FileColumns.MEDIA_TYPE_VIDEO, 1920, 1080, 12_345)
        rows += row(2, 10, "Camera", "shot.jpg", "image/jpeg", FileColumns.MEDIA_TYPE_IMAGE, 400, 300, 0)
        rows += row(1, 20, "Screenshots", "broken", null, FileColumns.MEDIA_TYPE_IMAGE, 1, 1, 0)
        rows += row(4, 20, "Screenshots", "screen.png", "image/png", FileColumns.MEDIA_TYPE_IMAGE, 1080, 2340, 0)
        // Registered under the "media" authority before the sheet is shown, so the first query
        // already lands here.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun foldersFilterTheItemsAndSelectionIsAToggle() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // isSelectFiles is true here.
        val sheet = MediaGalleryFragment.newInstance(chatId = 77, isSelectFiles = true)
        sheet.showNow(activity.supportFragmentManager, "files")
        // The view model is resolved from the same scope chain the sheet uses, so the test drives
        // the sheet's own instance.
        val viewModel = Toothpick.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE, DI.ACTIVITY_SCOPE, SCOPE_MEDIA_GALLERY_MODULE)
            .getInstance(MediaGalleryViewModel::class.java)
        awaitMain { viewModel.currentState != null }

        val state = viewModel.currentState!!
        // The folders come out in the same order as their first rows.
        assertEquals(listOf("Camera", "Screenshots"), state.folders.map { it.name })
        viewModel.forward(VmAction.SelectFolder(state.folders[1]))
        // Screenshots has two rows but only one item, so the row with a null mime type is dropped.
        assertEquals(1, viewModel.currentState!!.items.size)
        viewModel.forward(VmAction.ShowAll)
        // Showing all gives three items: the four rows minus the one with a null mime type.
        assertEquals(3, viewModel.currentState!!.items.size)

        // Selecting 4, then 2, then 4 again leaves only item 2 selected, so selecting works as a
        // toggle.
        viewModel.forward(VmAction.ChangeSelectionState(4))
        viewModel.forward(VmAction.ChangeSelectionState(2))
        viewModel.forward(VmAction.ChangeSelectionState(4))
        assertEquals(1, viewModel.currentState!!.selectedCount)
        // Exactly one query is made; switching folders and showing all filter the loaded items
        // without asking the provider again.
        assertEquals("media_type != ? AND media_type != ? [2, 4]", queries.single())
    }

    companion object {
        /**
         * Shared between the test and the provider instance that Robolectric creates.
         */
        val queries = mutableListOf<String>()
        val rows = mutableListOf<Map<String, Any?>>()
    }
}
