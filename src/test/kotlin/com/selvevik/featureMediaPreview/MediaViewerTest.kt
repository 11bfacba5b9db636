package com.selvevik.featureMediaPreview

import android.graphics.Bitmap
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
import com.selvevik.featureMediaPreview.presentation.MessageMediaViewerFragment
import com.selvevik.featureMediaPreview.presentation.dialog.media.MediaOptionsDialog
import com.selvevik.featureattachments.presentation.AttachmentsFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Phone.server.postImage("alice@example.com", "General", "dock.jpg", jpeg.toByteArray(), 64, 48)
        val activity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        openGeneral(activity)
        activity.findViewById<View>(R.id.toolbarTitle).performClick()
        awaitScreen(activity, ChatPreviewFragment::class.java).requireView().findViewById<View>(R.id.btnAttachments).performClick()
        awaitScreen(activity, AttachmentsFragment::class.java)
        var rows: RecyclerView? = null
        awaitMain {
            rows = activity.findViewById(R.id.rvMediaAttachments)
            (rows?.childCount ?: 0) == 1
        }
        rows!!.getChildAt(0).performClick()

        val viewer = awaitScreen(activity, MessageMediaViewerFragment::class.java).requireView()
        val pages = viewer.findViewById<ViewPager2>(R.id.vpMedia)
        awaitMain { pages.adapter?.itemCount == 1 }
        viewer.findViewById<View>(R.id.ivDots).performClick()
        var options: View? = null
        awaitMain {
            options = activity.supportFragmentManager.fragments.filterIsInstance<MediaOptionsDialog>().firstOrNull()?.view
            (options?.findViewById<ViewGroup>(R.id.alvActions)?.childCount ?: 0) > 0
        }
        val delete = activity.getString(R.string.mobile_chats_delete)
        options!!.findViewById<ViewGroup>(R.id.alvActions).children.single { (it as TextView).text == delete }.performClick()

        awaitMain { Phone.server.media("bob@example.com", "General").isEmpty() }
        awaitMain { pages.adapter?.itemCount == 0 }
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
