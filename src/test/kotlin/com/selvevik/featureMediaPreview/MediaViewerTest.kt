package com.selvevik.featureMediaPreview

import android.app.DownloadManager
import android.graphics.Bitmap
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvevik.chat.Phone
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.R
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.featureForward.presentation.ForwardFragment
import com.selvevik.featureMediaPreview.presentation.MessageMediaViewerFragment
import com.selvevik.featureMediaPreview.presentation.dialog.media.MediaOptionsDialog
import com.selvevik.featureattachments.presentation.AttachmentsFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.settings.row
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.util.ReflectionHelpers

/**
 * The full-screen media viewer (jobs.md §3 featureMediaPreview) through MainActivity: Alice opens
 * her photo in General from the chat's attachments and deletes it from the viewer's options.
 */
@RunWith(RobolectricTestRunner::class)
class MediaViewerTest {

    @After
    fun tearDown() = Phone.close()

    @Test
    fun aPhotoOpenedFromTheChatsAttachmentsIsDeletedFromTheViewer() {
        Phone.server.postImage("alice@example.com", "General", "dock.jpg", jpeg, 64, 48)
        val activity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        val pages = openViewer(activity, 1).findViewById<ViewPager2>(R.id.vpMedia)
        option(activity, R.string.mobile_chats_delete)

        awaitMain { Phone.server.media("bob@example.com", "General").isEmpty() }
        awaitMain { pages.adapter?.itemCount == 0 }
    }

    @Test
    fun photosAreSwipedSavedToTheDeviceAndForwardedFromTheViewer() {
        Phone.server.post("bob@example.com", "alice@example.com", "Hi Alice")
        Phone.server.postImage("bob@example.com", "General", "dock.jpg", jpeg, 64, 48)
        Phone.server.postImage("bob@example.com", "General", "pier.jpg", jpeg, 64, 48)
        val activity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        val viewer = openViewer(activity, 2)
        val pages = viewer.findViewById<ViewPager2>(R.id.vpMedia)
        val title = viewer.findViewById<TextView>(R.id.tvTitle)
        awaitMain { title.text.isNotEmpty() }
        val other = 1 - pages.currentItem
        pages.beginFakeDrag()
        pages.fakeDragBy(if (other == 1) -pages.width * 0.6f else pages.width * 0.6f)
        pages.endFakeDrag()
        awaitMain { title.text.toString() == "${other + 1} of 2" }
        val name = if (other == 1) "pier.jpg" else "dock.jpg"

        option(activity, R.string.mobile_dialog_action_download_to_device)
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        awaitMain { downloads.requestCount == 1 }
        val saved = shadowOf(downloads.getRequest(ReflectionHelpers.getStaticField(ShadowDownloadManager::class.java, "queueCounter")))
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).path, saved.destination.path)
        assertArrayEquals(jpeg, URL(saved.uri.toString()).readBytes())

        viewer.findViewById<View>(R.id.ivForward).performClick()
        val chats = awaitScreen(activity, ForwardFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvSearchResult)
        var bob: View? = null
        awaitMain {
            bob = (0 until (chats.adapter?.itemCount ?: 0)).map { chats.row(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvChatName)?.text?.contains("Bob") == true }
            bob != null
        }
        bob!!.findViewById<View>(R.id.rootContact).performClick()
        awaitMain { Phone.server.media("bob@example.com", "alice@example.com") == listOf("image $name") }
    }

    private val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    /** Alice opens General's card, its attachments, and the first of the chat's [count] photos in the viewer. */
    private fun openViewer(activity: FragmentActivity, count: Int): View {
        openGeneral(activity)
        activity.findViewById<View>(R.id.toolbarTitle).performClick()
        awaitScreen(activity, ChatPreviewFragment::class.java).requireView().findViewById<View>(R.id.btnAttachments).performClick()
        awaitScreen(activity, AttachmentsFragment::class.java)
        var rows: RecyclerView? = null
        awaitMain {
            rows = activity.findViewById(R.id.rvMediaAttachments)
            (rows?.childCount ?: 0) == count
        }
        rows!!.getChildAt(0).performClick()
        val viewer = awaitScreen(activity, MessageMediaViewerFragment::class.java).requireView()
        awaitMain { viewer.findViewById<ViewPager2>(R.id.vpMedia).adapter?.itemCount == count }
        return viewer
    }

    /** A tap on the viewer's options and on the option of this title. */
    private fun option(activity: FragmentActivity, title: Int) {
        activity.findViewById<View>(R.id.ivDots).performClick()
        var options: View? = null
        awaitMain {
            options = activity.supportFragmentManager.fragments.filterIsInstance<MediaOptionsDialog>().firstOrNull()?.view
            (options?.findViewById<ViewGroup>(R.id.alvActions)?.childCount ?: 0) > 0
        }
        options!!.findViewById<ViewGroup>(R.id.alvActions).children.single { (it as TextView).text == activity.getString(title) }.performClick()
    }

    /** Alice taps General in the chat list. */
    private fun openGeneral(activity: FragmentActivity) {
        val rows = awaitScreen(activity, ChatsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        awaitMain {
            row = rows.children.firstOrNull { it.findViewById<TextView>(R.id.tvChatNameAndChatMute)?.text?.contains("General") == true }
            row != null
        }
        val x = row!!.left + row!!.width / 2f
        val y = row!!.top + row!!.height / 2f
        val time = SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { activity.findViewById<TextView>(R.id.toolbarTitle)?.text.toString() == "General" }
    }

    companion object {
        // Runs before Robolectric creates App, whose onCreate already reads the server setting.
        @BeforeClass
        @JvmStatic
        fun startServer() = Phone.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = Phone.stopServer()
    }
}
