/*
 * Tests the gallery folder list built from the device's media store, using a content provider that
 * returns fixed rows. setUp opens the app scope and a PARENT scope with a transformer stub. It
 * fills the shared rows with five files in three buckets, one of them absent on disk, and
 * registers the provider. It also marks external storage mounted. The first test hosts the folder
 * fragment, reads its view model from the child scope and sends search actions through forward.
 * The second test checks the pure file-name and media-type helpers.
 */
package com.selvevik.featureGallery

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import com.selvevik.core.transformer.Transformer
import com.selvevik.core.transformer.TransformerStub
import com.selvevik.featureGallery.data.MediaType
import com.selvevik.featureGallery.presentation.filesystem.FileType
import com.selvevik.featureGallery.presentation.filesystem.FileUtils
import com.selvevik.featureGallery.presentation.gallery.GalleryAction
import com.selvevik.featureGallery.presentation.gallery.GalleryFolderFragment
import com.selvevik.featureGallery.presentation.gallery.GalleryFolderViewModel
import com.selvevik.featureGallery.presentation.gallery.GalleryState
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import toothpick.Toothpick
import toothpick.config.Module

/**
 * Browsing the device's folders as the avatar picker opens them: the folders from the media
 * store, the all-files folder and the search by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryFoldersTest {

    /** The device's media store: one row per file, as the platform's provider answers. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true

        /**
         * Each query's selection and arguments are recorded. The same rows come back whatever is
         * asked, so any filtering is done by the app.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            queries += "$selection ${args?.toList()}"
            // The column order matches each row array: id, bucket id, bucket name, path, title,
            // media type, date added.
            return MatrixCursor(arrayOf("_id", "bucket_id", "bucket_display_name", "_data", "title", "media_type", "date_added"))
                .apply { rows.forEach { addRow(it) } }
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val main = RecordingMainRouter()

    /**
     * Writing one character makes the file exist. With exists false, only the path is returned and
     * nothing is created.
     */
    private fun file(name: String, exists: Boolean = true): String =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { if (exists) writeText("x") }.absolutePath

    @Before
    fun setUp() {
        openAppScope(main, RecordingDialogRouter())
        Toothpick.openScope("PARENT").installModules(object : Module() {
            init {
                bind(Transformer::class.java).toInstance(TransformerStub())
            }
        })
        // The rows and queries live in the companion and outlive each test, so they are emptied
        // before the new rows go in.
        queries.clear()
        rows.clear()
        rows += arrayOf(5, "b1", "Camera", file("a.jpg"), "a", 1, 500L)
        rows += arrayOf(4, "b1", "Camera", file("b.jpg"), "b", 1, 400L)
        // gone.jpg is never written, so its row points at a missing file.
        rows += arrayOf(3, "b2", "Screens", file("gone.jpg", exists = false), "gone", 1, 300L)
        rows += arrayOf(2, "b2", "Screens", file("c.jpg"), "c", 1, 200L)
        rows += arrayOf(1, "b3", "Gifs", file("d.gif"), "d", 1, 100L)
        // "media" is the platform media store's authority, so the app's media store queries reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun theAllFilesFolderCountsEveryFolderAndSearchFiltersByName() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val folders = GalleryFolderFragment.newInstance("PARENT", false)
        activity.supportFragmentManager.beginTransaction().add(activity.containerId, folders).commitNow()
        // The scope chain is the one the fragment's view model uses, and the test relies on
        // getting the instance the fragment drives.
        val viewModel = Toothpick.openScopes("PARENT", "gallery_view_model_scope").getInstance(GalleryFolderViewModel::class.java)
        awaitMain { viewModel.currentState is GalleryState.ShowFolders }

        // Folders follow the rows' bucket order, with All files first.
        val shown = (viewModel.currentState as GalleryState.ShowFolders).items
        assertEquals(listOf("All files", "Camera", "Screens", "Gifs"), shown.map { it.name })
        // Camera counts 2. Screens counts 1 because gone.jpg is missing. Gifs counts 0 because its
        // only file is a gif. All files counts 3, the sum of the three.
        assertEquals(listOf(3, 2, 1, 0), shown.map { it.medias.size })
        // The all-files cover is a.jpg, the first row and the one with the latest date_added.
        assertEquals(file("a.jpg"), shown[0].coverPath)

        // The search is matched without regard to case, so "SCR" keeps only Screens. The state is
        // read right after forward with no waiting.
        viewModel.forward(GalleryAction.LoadFolders("SCR"))
        assertEquals(listOf("Screens"), (viewModel.currentState as GalleryState.ShowFolders).items.map { it.name })
        viewModel.forward(GalleryAction.LoadFolders("video"))
        // A search that matches no folder gives ShowEmpty rather than an empty folder list.
        assertEquals(GalleryState.ShowEmpty, viewModel.currentState)
        viewModel.forward(GalleryAction.LoadFolders())
        // LoadFolders with no argument brings back all four folders.
        assertEquals(4, (viewModel.currentState as GalleryState.ShowFolders).items.size)
    }

    @Test
    fun fileTypesAndNamesComeFromTheFileName() {
        assertEquals(FileType.VIDEO_TYPE, FileUtils.getFileType("clip.mp4"))
        assertEquals(FileType.IMAGE_TYPE, FileUtils.getFileType("photo.jpg"))
        assertEquals(FileType.FILE_TYPE, FileUtils.getFileType("notes.unknownext"))
        assertEquals("photo", FileUtils.getFileName("/sdcard/DCIM/photo.jpg"))
        // Only the last extension is dropped: archive.tar.gz becomes archive.tar.
        assertEquals("archive.tar", FileUtils.getFileName("/x/archive.tar.gz"))
        assertEquals("", FileUtils.getFileExtension(".nomedia"))
        // An id that matches no media type falls back to IMAGE.
        assertEquals(MediaType.IMAGE, MediaType.getTypeById(99))
    }

    companion object {
        /**
         * Robolectric creates MediaStoreProvider from its class, so the test cannot hand rows to
         * an instance. The provider reads these companion lists instead.
         */
        val queries = mutableListOf<String>()
        val rows = mutableListOf<Array<Any>>()
    }
}
