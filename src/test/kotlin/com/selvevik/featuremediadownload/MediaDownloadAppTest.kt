/*
 * Runs the whole app on the shared Phone harness: Bob's file is put on the server, Alice opens
 * General's attachments and taps the file. Progress is watched through MessageMediaUploadProgress
 * in the account scope. The test passes when some intermediate percentage is reported, the row's
 * progress icon is gone, and the downloaded file matches the posted bytes.
 */
package com.selvevik.featuremediadownload

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.onTheChats
import com.selvevik.chat.Phone.openChat
import com.selvevik.chat.Phone.openChatCard
import com.selvevik.chat.Phone.rowWith
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featureMediaProgress.data.MessageProgress
import com.selvevik.featureattachments.presentation.AttachmentsFragment
import com.selvevik.featureattachments.presentation.files.FilesFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.ktp.KTP
import java.io.File
import java.util.Collections

/**
 * A message's file downloaded with progress through MainActivity: the chat's attachments (chat,
 * its card, attachments, files tab) list the file that another member sent, and a tap on it
 * downloads it from the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MediaDownloadAppTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

    /**
     * 262,144 bytes counting 0..250 and repeating. Because the period is 251, a chunk written at
     * the wrong offset would not compare equal.
     */
    private val data = ByteArray(256 * 1024) { (it % 251).toByte() }

    @Test
    fun aFileOfAChatDownloadsWithProgressFromItsAttachments() {
        // The file is posted as Bob before Alice signs in, so it already exists when the chat
        // loads.
        server.postFile("bob@example.com", "General", "minutes.pdf", "application/pdf", data)
        val activity = onTheChats("alice@example.com")
        openChat(activity, "General")

        openChatCard(activity).requireView().findViewById<View>(R.id.btnAttachments).performClick()
        val attachments = awaitScreen(activity, AttachmentsFragment::class.java)
        // Tab index 1 is the files tab; the files list appears in a child fragment only after the
        // tab is selected.
        activity.findViewById<TabLayout>(R.id.tlCategories).getTabAt(1)!!.select()
        awaitMain { attachments.childFragmentManager.fragments.any { it is FilesFragment && it.view != null } }
        val files = attachments.childFragmentManager.fragments.first { it is FilesFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rvAttachments)
        // Waits until the row for the file is listed before anyone subscribes to progress.
        rowWith(files, R.id.tvTitle, "minutes.pdf")

        // Synchronized because progress values arrive on another thread while awaitMain reads the
        // list.
        val seen = Collections.synchronizedList(mutableListOf<MessageProgress>())
        // Subscribes before the tap so no early progress value is missed. The id is built from the
        // file name and its byte size.
        KTP.openScope("ACCOUNT_SCOPE").getInstance(MessageMediaUploadProgress::class.java)
            .subscribe(MediaProgressId("minutes.pdf", data.size.toLong(), 0)).subscribe { seen += it }
        rowWith(files, R.id.tvTitle, "minutes.pdf").performClick()

        // A value carrying localUrl marks the finished download.
        awaitMain { seen.any { it.localUrl != null } }
        val subtitle = { rowWith(files, R.id.tvTitle, "minutes.pdf").findViewById<TextView>(R.id.tvSubtitle) }
        // Waits until the subtitle has no start drawable in either its relative or its absolute
        // form.
        awaitMain { subtitle().compoundDrawablesRelative[0] == null && subtitle().compoundDrawables[0] == null }
        // At least one value strictly between the start and the end, with a null progress counted
        // as 0.
        assertTrue(seen.any { (it.progress ?: 0f) in 1f..99f })
        // The last value carries the file's path, and its bytes must equal the posted data
        // exactly.
        assertArrayEquals(data, File(seen.last().localUrl!!).readBytes())
    }
}
