/*
 * Checks the file helper's copying, name-and-length search, temp-file naming and file-name
 * utilities on Robolectric's application storage. setUp opens a Toothpick scope keyed on the test
 * instance. It binds the application Context there and installs FileHelperModule, so the copier,
 * searcher and creator come from the same scope. tearDown closes that scope by the same key.
 */
package com.selvevik.featureFileHelper

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.selvevik.featureFileHelper.data.copy.FileCoping
import com.selvevik.featureFileHelper.data.creator.FileCreator
import com.selvevik.featureFileHelper.data.search.FileSearcher
import com.selvevik.featureFileHelper.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileHelperTest {

    private lateinit var scope: Scope
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The scope is keyed on this test instance, which is the key tearDown passes to
        // closeScope.
        scope = Toothpick.openScope(this)
        scope.installModules(
            object : Module() {
                init {
                    bind(Context::class.java).toInstance(context)
                }
            },
            FileHelperModule(context)
        )
    }

    @After
    fun tearDown() = Toothpick.closeScope(this)

    @Test
    fun copiedFileIsFoundByNameAndLengthOnly() {
        // "twelve bytes" is 12 characters, so source.length() is 12, and that number appears in
        // the copy's name.
        val source = File(context.cacheDir, "report.pdf").apply { writeText("twelve bytes") }
        val copy = scope.getInstance(FileCoping::class.java).copyDocumentFile(source.path, source.length())!!

        // The length is put before the extension after an underscore: report.pdf with 12 becomes
        // report_12.pdf.
        assertEquals("report_12.pdf", copy.name)
        assertEquals("twelve bytes", copy.readText())
        val searcher = scope.getInstance(FileSearcher::class.java)
        // The search takes the original name and the length. It finds the copy only when the
        // length matches: 12 returns its path, while 13 and a null length return null.
        assertEquals(copy.path, searcher.findFileByFilename("report.pdf", 12))
        assertNull(searcher.findFileByFilename("report.pdf", 13))
        assertNull(searcher.findFileByFilename("report.pdf", null))
    }

    @Test
    fun tempFilesGetFreeNames() {
        val creator = scope.getInstance(FileCreator::class.java)
        // The first file is written so that it exists on disk. The second request for the same
        // name then gets a digit before the extension, note1.txt.
        val first = creator.createTempFile("note.txt").apply { writeText("a") }
        val second = creator.createTempFile("note.txt")

        assertEquals("note.txt", first.name)
        assertEquals("note1.txt", second.name)
        // A file made by createFile with a length lands in a different directory from the temp
        // files.
        assertNotEquals(first.parentFile, creator.createFile("note.txt", 1).parentFile)
    }

    @Test
    fun fileNamesKeepTheirExtensionAndLoseTheLength() {
        assertEquals("jpg", FileUtils.getFileExtension("photo.jpg"))
        // A name whose only dot is the first character has no extension, so the result is empty.
        assertEquals("", FileUtils.getFileExtension(".bashrc"))
        assertEquals("photo", FileUtils.getFileNameWithoutExtension("photo.jpg"))
        assertEquals("photo_2048.jpg", FileUtils.createFilenameWithLength("photo.jpg", 2048))
        // A path with no length suffix loses only its directories and keeps the name and
        // extension.
        assertEquals("photo.jpg", FileUtils.getFileNameWithoutLength("/data/attachments/photo.jpg"))
    }
}
