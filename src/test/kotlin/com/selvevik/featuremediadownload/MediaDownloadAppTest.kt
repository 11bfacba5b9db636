package com.selvevik.featuremediadownload

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvevik.chat.Phone
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featureattachments.presentation.AttachmentsFragment
import com.selvevik.featureattachments.presentation.files.FilesFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP
import java.io.File
import java.util.Collections

/**
 * A message's file downloaded with progress through MainActivity: the chat's attachments (chat,
 * its card, attachments, files tab) list the file that another member sent, and a tap on it
 * downloads it from the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MediaDownloadAppTest {

    @After
    fun tearDown() = Phone.close()

    private val data = ByteArray(256 * 1024) { (it % 251).toByte() }

    /** A finger lifted at once on a chat row. */
    private fun tap(list: RecyclerView, row: View) {
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.rowWith(id: Int, text: String): View? =
        (0 until childCount).map(::getChildAt).firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }

    @Test
    fun aFileOfAChatDownloadsWithProgressFromItsAttachments() {
        server.postFile("bob@example.com", "General", "minutes.pdf", "application/pdf", data)
        val activity: FragmentActivity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        awaitScreen(activity, ChatsFragment::class.java)
        val chats = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { chats.rowWith(R.id.tvChatNameAndChatMute, "General") != null }
        tap(chats, chats.rowWith(R.id.tvChatNameAndChatMute, "General")!!)
        awaitScreen(activity, ChatInfoFragment::class.java)
        awaitMain { activity.findViewById<TextView>(R.id.toolbarTitle)?.text.toString() == "General" }

        activity.findViewById<TextView>(R.id.toolbarTitle).performClick()
        awaitScreen(activity, ChatPreviewFragment::class.java).requireView().findViewById<View>(R.id.btnAttachments).performClick()
        val attachments = awaitScreen(activity, AttachmentsFragment::class.java)
        activity.findViewById<TabLayout>(R.id.tlCategories).getTabAt(1)!!.select()
        awaitMain { attachments.childFragmentManager.fragments.any { it is FilesFragment && it.view != null } }
        val files = attachments.childFragmentManager.fragments.first { it is FilesFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rvAttachments)
        awaitMain { files.rowWith(R.id.tvTitle, "minutes.pdf") != null }

        val seen = Collections.synchronizedList(mutableListOf<MessageProgress>())
        KTP.openScope("ACCOUNT_SCOPE").getInstance(MessageMediaUploadProgress::class.java)
            .subscribe(MediaProgressId("minutes.pdf", data.size.toLong(), 0)).subscribe { seen += it }
        files.rowWith(R.id.tvTitle, "minutes.pdf")!!.performClick()

        awaitMain { seen.any { it.localUrl != null } }
        val subtitle = { files.rowWith(R.id.tvTitle, "minutes.pdf")!!.findViewById<TextView>(R.id.tvSubtitle) }
        awaitMain { subtitle().compoundDrawablesRelative[0] == null && subtitle().compoundDrawables[0] == null }
        assertTrue(seen.any { (it.progress ?: 0f) in 1f..99f })
        assertArrayEquals(data, File(seen.last().localUrl!!).readBytes())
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
