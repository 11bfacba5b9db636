/*
 * Checks end to end how a downloaded chat file is opened through MainActivity with Robolectric.
 * Another member posts a pdf and a jpeg to "General", and the phone registers a fake pdf viewer.
 * The test then walks the screens: chat list, chat info, chat preview, attachments, Files tab. The
 * first tap on a file row downloads it and the second opens it. The jpeg must open in
 * MessageFileViewerFragment without starting any activity. The pdf must leave as an ACTION_VIEW
 * intent with a readable content URI from the file provider.
 */
package com.selvevik.featureMediaPreview

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.featureMediaPreview.presentation.MessageFileViewerFragment
import com.selvevik.featureattachments.presentation.AttachmentsFragment
import com.selvevik.featureattachments.presentation.files.FilesFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A chat's file opened through MainActivity: a file that another member sent is downloaded from
 * the chat's attachments, and a second tap opens a picture in the app's own viewer; back from it, a
 * pdf downloads the same way and goes to the phone's pdf app as a content address of its type.
 */
@RunWith(RobolectricTestRunner::class)
class FileOpenAppTest : PhoneTest() {

    /**
     * Phone holds state shared across tests, so it is closed after each one.
     */
    @After
    fun tearDown() = Phone.close()

    /**
     * Kept as a field so the bytes read back through the content URI can be compared with what was
     * posted.
     */
    private val pdf = "the minutes".toByteArray()

    /**
     * Sends a down and an up at the row's centre to the list rather than calling performClick on
     * the row, then idles the main looper so the click's posted work runs before the test goes on.
     */
    private fun tap(list: RecyclerView, row: View) {
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks only at attached children, so a row scrolled out of view is not found; returns null
     * when no row has that text.
     */
    private fun RecyclerView.rowWith(id: Int, text: String): View? =
        (0 until childCount).map(::getChildAt).firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }

    /** Downloads the file of this row (its download marker goes) and taps it again. */
    private fun RecyclerView.downloadAndOpen(name: String) {
        // A lambda, so every use finds the row again in case the list rebinds it while the
        // download runs.
        val row = { rowWith(R.id.tvTitle, name)!! }
        row().performClick()
        // The subtitle's left compound drawable is the download marker; once it is null the file
        // is on the device and the next click opens it.
        awaitMain { row().findViewById<TextView>(R.id.tvSubtitle).compoundDrawables[0] == null }
        row().performClick()
    }

    @Test
    fun aDownloadedFileOpensWithAnotherAppOrInTheViewer() {
        // A 64×48 bitmap compressed to JPEG, just to have valid image bytes.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Posted from bob's account, so the file comes from another member and must be downloaded
        // before it opens.
        server.postFile("bob@example.com", "General", "minutes.pdf", "application/pdf", pdf)
        server.postFile("bob@example.com", "General", "dock.jpg", "image/jpeg", jpeg.toByteArray())
        val activity: FragmentActivity = Phone.launch().get()
        // The phone has a pdf app.
        val pdfApp = ComponentName("org.example.pdf", "org.example.pdf.Viewer")
        // Both the activity and an intent filter (VIEW, DEFAULT category, application/pdf) are
        // needed for an intent of that type to resolve to this app.
        shadowOf(activity.packageManager).addActivityIfNotPresent(pdfApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(pdfApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("application/pdf")
        })
        Phone.signIn(activity, "alice@example.com")
        awaitScreen(activity, ChatsFragment::class.java)
        val chats = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { chats.rowWith(R.id.tvChatNameAndChatMute, "General") != null }
        // The chat row is opened with a synthesized touch instead of a click.
        tap(chats, chats.rowWith(R.id.tvChatNameAndChatMute, "General")!!)
        awaitScreen(activity, ChatInfoFragment::class.java)
        // Waits for the chat's title before clicking it; the click opens the chat preview.
        awaitMain { activity.findViewById<TextView>(R.id.toolbarTitle)?.text.toString() == "General" }
        activity.findViewById<TextView>(R.id.toolbarTitle).performClick()
        awaitScreen(activity, ChatPreviewFragment::class.java).requireView().findViewById<View>(R.id.btnAttachments).performClick()

        // The image is opened first, so the later pdf check starts from a clean started-activity
        // queue.
        filesTab(activity).downloadAndOpen("dock.jpg")
        val pages = awaitScreen(activity, MessageFileViewerFragment::class.java).requireView().findViewById<ViewPager2>(R.id.vpMedia)
        awaitMain { pages.adapter?.itemCount == 1 }
        // The picture must open in the app's own viewer, with no outside activity started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // Back returns to the attachments screen, where `filesTab` waits for it again.
        activity.onBackPressed()
        filesTab(activity).downloadAndOpen("minutes.pdf")
        var viewer: Intent? = null
        // Takes the first activity that is started and keeps it for the checks below.
        awaitMain { shadowOf(activity).nextStartedActivity?.also { viewer = it } != null }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertEquals("application/pdf", viewer!!.type)
        // The URI must be a content address served by the app's own file provider authority, not a
        // file path.
        assertEquals("content" to activity.getString(R.string.file_provider_authority), viewer!!.data!!.scheme to viewer!!.data!!.authority)
        // Without the read grant, the pdf app could not open the content URI.
        assertTrue(viewer!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading back through the content resolver proves the URI serves exactly the posted
        // bytes.
        assertArrayEquals(pdf, activity.contentResolver.openInputStream(viewer!!.data!!)!!.readBytes())
    }

    /** The Files tab of the chat's attachments once it lists both files. */
    private fun filesTab(activity: FragmentActivity): RecyclerView {
        val attachments = awaitScreen(activity, AttachmentsFragment::class.java)
        // Tab index 1 is the Files tab.
        activity.findViewById<TabLayout>(R.id.tlCategories).getTabAt(1)!!.select()
        // The tab's child fragment is created after selection, so the code waits until it exists
        // and has a view.
        awaitMain { attachments.childFragmentManager.fragments.any { it is FilesFragment && it.view != null } }
        val files = attachments.childFragmentManager.fragments.first { it is FilesFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rvAttachments)
        // Waits until both posted files are listed, so whichever one is downloaded first, both
        // rows are there.
        awaitMain { files.rowWith(R.id.tvTitle, "minutes.pdf") != null && files.rowWith(R.id.tvTitle, "dock.jpg") != null }
        return files
    }
}
