/*
 * Attaches a photo from the device to General through the real app on the Phone harness.
 * DeviceMediaStore supplies a media store holding one JPEG, and storage permissions are granted so
 * the gallery can read it. The test walks the attach sheet, the gallery sheet and the upload strip
 * in the order the UI shows them. It then waits until Bob sees the image on the server and the
 * strip hides again.
 */
package com.selvevik.featuremediagallery

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.R
import com.selvevik.featureInput.presentation.InputFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featuremediagallery.presentation.MediaGalleryFragment
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Attaching from the device (featuremediagallery) through MainActivity: a photo in the
 * phone's media store is picked in General's attach sheet and reaches the other members.
 */
@RunWith(RobolectricTestRunner::class)
class AttachFromDeviceTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

    @Test
    fun aPhotoPickedInTheAttachSheetIsSentToTheChat() {
        // Installed before takePhoto, because the photo's row is inserted through the content
        // resolver into this provider.
        DeviceMediaStore.install()
        DeviceMediaStore.takePhoto("harbour.jpg", 64, 48)
        // Without these grants the gallery would not be able to list the stored photo.
        shadowOf(Phone.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Phone.onTheChats("alice@example.com")
        val chat = openGeneral(activity)

        chat.requireView().findViewById<View>(R.id.ivAttach).performClick()
        awaitMain { sheetOf<SelectBottomDialog>(activity)?.view != null }
        // The attach option is found by its view tag, not by its text.
        sheetOf<SelectBottomDialog>(activity)!!.requireView().findViewWithTag<View>("key_gallery").performClick()
        awaitMain { sheetOf<MediaGalleryFragment>(activity)?.view != null }
        val items = sheetOf<MediaGalleryFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.rvItems)
        // Exactly one item appears, the single photo taken above.
        awaitMain { items.childCount == 1 }
        items.getChildAt(0).performClick()
        val attach = sheetOf<MediaGalleryFragment>(activity)!!.requireView().findViewById<TextView>(R.id.btnSendAttachMedia)
        // The send button becomes visible only after an item has been selected.
        awaitMain { attach.visibility == View.VISIBLE }
        attach.performClick()
        // The gallery sheet removing itself marks the attachment as handed to the chat.
        awaitMain { sheetOf<MediaGalleryFragment>(activity) == null }

        val uploads = chat.requireView().findViewById<RecyclerView>(R.id.mediaUploaderView)
        // Before sending, the picked photo waits as the only item in the chat's upload strip.
        awaitMain { uploads.visibility == View.VISIBLE && uploads.adapter?.itemCount == 1 }
        chat.requireView().findViewById<View>(R.id.ivAction).performClick()

        // The server reports Bob's view of General's media as a type word followed by the file
        // name.
        awaitMain { Phone.server.media("bob@example.com", "General") == listOf("image harbour.jpg") }
        // Once the upload is done, the strip hides.
        awaitMain { uploads.visibility == View.GONE }
    }

    /**
     * Returns the first fragment of type T in the activity's manager, or null when none is
     * attached; sheets are shown as separate fragments there.
     */
    private inline fun <reified T> sheetOf(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Alice taps General in the chat list. */
    private fun openGeneral(activity: FragmentActivity): ChatInfoFragment {
        val chat = Phone.openChat(activity, "General")
        // ivAttach is wired up by the input fragment, so the test waits for that fragment to be
        // resumed.
        awaitMain { (chat.childFragmentManager.findFragmentById(R.id.chatInfoInputHolder) as? InputFragment)?.isResumed == true }
        return chat
    }
}
