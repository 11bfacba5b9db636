/*
 * Drives the full-screen media viewer through MainActivity with Robolectric against the shared
 * stub server. Each test posts media server-side, signs in, and reaches the viewer via
 * `openViewer`: chat list, chat title, preview, attachments, first media row. Viewer actions go
 * through `option`, which opens the options dialog and clicks the action whose text matches a
 * string resource. Results are checked where they land: on the server's media lists, in the shadow
 * DownloadManager, in the files directory and in the started share chooser.
 */
package com.selvevik.featureMediaPreview

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.R
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.featureForward.presentation.ForwardFragment
import com.selvevik.featureMediaPreview.presentation.MessageMediaViewerFragment
import com.selvevik.featureMediaPreview.presentation.dialog.media.MediaOptionsDialog
import com.selvevik.featureMediaPreview.presentation.view.MediaButtonView
import com.selvevik.featureattachments.presentation.AttachmentsFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.settings.row
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.util.ReflectionHelpers

/**
 * The full-screen media viewer (featureMediaPreview) through MainActivity: Alice opens
 * a chat's media from its attachments; she deletes her photo, swipes to another photo, saves it to
 * the device's downloads and forwards it, and downloads a video in the viewer and shares it.
 */
@RunWith(RobolectricTestRunner::class)
class MediaViewerTest : PhoneTest() {

    /**
     * Phone's shared state is closed after every test.
     */
    @After
    fun tearDown() = Phone.close()

    @Test
    fun aPhotoOpenedFromTheChatsAttachmentsIsDeletedFromTheViewer() {
        // The photo is posted from the signed-in account, so its owner can delete it.
        Phone.server.postImage("alice@example.com", "General", "dock.jpg", jpeg, 64, 48)
        val activity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        val pages = openViewer(activity, 1, "General").findViewById<ViewPager2>(R.id.vpMedia)
        // Delete is chosen from the viewer's options dialog.
        option(activity, R.string.mobile_chats_delete)

        // Checking another member's view of the chat shows the delete reached the server, not just
        // this device.
        awaitMain { Phone.server.media("bob@example.com", "General").isEmpty() }
        // The open viewer must also drop the deleted page.
        awaitMain { pages.adapter?.itemCount == 0 }
    }

    @Test
    fun photosAreSwipedSavedToTheDeviceAndForwardedFromTheViewer() {
        // A direct message from bob creates the direct chat that the photo is later forwarded to.
        Phone.server.post("bob@example.com", "alice@example.com", "Hi Alice")
        Phone.server.newChat("bob@example.com", "GROUP", "Quay", "alice@example.com")
        Phone.server.postImage("bob@example.com", "Quay", "dock.jpg", jpeg, 64, 48)
        Phone.server.postImage("bob@example.com", "Quay", "pier.jpg", jpeg, 64, 48)
        val activity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        // The viewer opens on the first attachment row, which may be either page, so the code
        // works out the other page from the current one.
        val viewer = openViewer(activity, 2, "Quay")
        val pages = viewer.findViewById<ViewPager2>(R.id.vpMedia)
        val title = viewer.findViewById<TextView>(R.id.tvTitle)
        // The title is set asynchronously, so wait for it before comparing page labels.
        awaitMain { title.text.isNotEmpty() }
        // With two pages, 1 - currentItem is the other index: 0 gives 1, 1 gives 0.
        val other = 1 - pages.currentItem
        pages.beginFakeDrag()
        // Drags 60% of the width; a negative drag moves to the next page (index 1), a positive one
        // to the previous page.
        pages.fakeDragBy(if (other == 1) -pages.width * 0.6f else pages.width * 0.6f)
        pages.endFakeDrag()
        // The label counts from 1, so index 1 reads "2 of 2".
        awaitMain { title.text.toString() == "${other + 1} of 2" }
        // This maps the page index to its file name, and later checks need that name.
        val name = if (other == 1) "pier.jpg" else "dock.jpg"

        option(activity, R.string.mobile_dialog_action_download_to_device)
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // Exactly one request must be queued for the save.
        awaitMain { downloads.requestCount == 1 }
        // The shadow's static queueCounter, read by reflection, serves as the id of the request
        // just enqueued.
        val saved = shadowOf(downloads.getRequest(ReflectionHelpers.getStaticField(ShadowDownloadManager::class.java, "queueCounter")))
        // The file is saved under the public Downloads directory, keeping its original name.
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).path, saved.destination.path)
        // Fetching the request's source URL must give the posted JPEG bytes.
        assertArrayEquals(jpeg, URL(saved.uri.toString()).readBytes())

        viewer.findViewById<View>(R.id.ivForward).performClick()
        val chats = awaitScreen(activity, ForwardFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvSearchResult)
        var bob: View? = null
        // Rows are built by adapter position, so matches are not limited to attached children; the
        // loop retries until a chat whose name contains "Bob" appears.
        awaitMain {
            bob = (0 until (chats.adapter?.itemCount ?: 0)).map { chats.row(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvChatName)?.text?.contains("Bob") == true }
            bob != null
        }
        bob!!.findViewById<View>(R.id.rootContact).performClick()
        // The forward must leave exactly one item, this image, in the direct chat.
        awaitMain { Phone.server.media("bob@example.com", "alice@example.com") == listOf("image $name") }
    }

    @Test
    fun aVideoIsDownloadedInTheViewerAndShared() {
        // 48 KiB of bytes cycling through 0 to 198.
        val clip = ByteArray(48 * 1024) { (it % 199).toByte() }
        Phone.server.newChat("bob@example.com", "GROUP", "Harbour", "alice@example.com")
        Phone.server.postVideo("bob@example.com", "Harbour", "tide.mp4", clip, 64, 48, 3)
        val activity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        val button = openViewer(activity, 1, "Harbour").findViewById<MediaButtonView>(R.id.vMediaButton)
        // A video not yet on the device first shows the download button.
        awaitMain { button.status == MediaButtonView.ButtonStatus.DOWNLOAD }
        button.performClick()
        // The expected path joins the name and the byte size: 48 × 1024 = 49152 gives
        // attachments/tide_49152.mp4.
        val saved = File(activity.filesDir, "attachments/tide_${clip.size}.mp4")
        // Waits for both the button switching to play and the file existing, then compares its
        // bytes.
        awaitMain { button.status == MediaButtonView.ButtonStatus.PLAY && saved.exists() }
        assertArrayEquals(clip, saved.readBytes())

        val apps = shadowOf(activity.packageManager)
        for ((app, filter) in listOf(ComponentName("android", "ChooserActivity") to IntentFilter(Intent.ACTION_CHOOSER),
                ComponentName("com.example.mail", "Compose") to IntentFilter(Intent.ACTION_SEND, "video/*"))) {
            apps.addActivityIfNotPresent(app)
            apps.addIntentFilterForActivity(app, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        option(activity, R.string.mobile_dialog_action_share)
        var chooser: Intent? = null
        awaitMain {
            chooser = shadowOf(activity).nextStartedActivity
            chooser != null
        }
        // Sharing starts a chooser whose EXTRA_INTENT holds the real send intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/mp4", send.type)
        // The stream must be the file provider URI of the downloaded file, under the app's
        // authority.
        assertEquals(FileProvider.getUriForFile(activity, "com.selvevik.chat.fileprovider", saved), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    /**
     * A 64×48 JPEG, built once when the test class is created and shared by the tests that post
     * images.
     */
    private val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    /** Alice opens the chat's card, its attachments, and the first of the chat's [count] media in the viewer. */
    private fun openViewer(activity: FragmentActivity, count: Int, chat: String): View {
        // The viewer is reached only through the chat's info card and its attachments.
        openChat(activity, chat)
        activity.findViewById<View>(R.id.toolbarTitle).performClick()
        awaitScreen(activity, ChatPreviewFragment::class.java).requireView().findViewById<View>(R.id.btnAttachments).performClick()
        awaitScreen(activity, AttachmentsFragment::class.java)
        var rows: RecyclerView? = null
        // The media list is looked up on every retry until it exists and has exactly `count`
        // children.
        awaitMain {
            rows = activity.findViewById(R.id.rvMediaAttachments)
            (rows?.childCount ?: 0) == count
        }
        rows!!.getChildAt(0).performClick()
        val viewer = awaitScreen(activity, MessageMediaViewerFragment::class.java).requireView()
        // Waits until the pager holds all `count` media, so swipes and page labels are reliable.
        awaitMain { viewer.findViewById<ViewPager2>(R.id.vpMedia).adapter?.itemCount == count }
        return viewer
    }

    /** A tap on the viewer's options and on the option of this title. */
    private fun option(activity: FragmentActivity, title: Int) {
        // Opens the options dialog, then waits until its action list has children before looking
        // for a title.
        activity.findViewById<View>(R.id.ivDots).performClick()
        var options: View? = null
        awaitMain {
            options = activity.supportFragmentManager.fragments.filterIsInstance<MediaOptionsDialog>().firstOrNull()?.view
            (options?.findViewById<ViewGroup>(R.id.alvActions)?.childCount ?: 0) > 0
        }
        // `single` fails if no action, or more than one, has this text.
        options!!.findViewById<ViewGroup>(R.id.alvActions).children.single { (it as TextView).text == activity.getString(title) }.performClick()
    }

    /** Alice taps the chat in the chat list. */
    private fun openChat(activity: FragmentActivity, chat: String) {
        // Waits for the chat list screen and for a row whose name contains `chat`; a partial match
        // is enough.
        val rows = awaitScreen(activity, ChatsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        awaitMain {
            row = rows.children.firstOrNull { it.findViewById<TextView>(R.id.tvChatNameAndChatMute)?.text?.contains(chat) == true }
            row != null
        }
        val x = row!!.left + row!!.width / 2f
        val y = row!!.top + row!!.height / 2f
        val time = SystemClock.uptimeMillis()
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event is stamped 50 ms after the down, and both hit the row's centre.
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        awaitScreen(activity, ChatInfoFragment::class.java)
        // Waits until chat info shows this chat's title, so the next click on it acts on the right
        // chat.
        awaitMain { activity.findViewById<TextView>(R.id.toolbarTitle)?.text.toString() == chat }
    }
}
