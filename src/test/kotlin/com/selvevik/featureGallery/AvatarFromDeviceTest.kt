/*
 * Drives the whole app through MainActivity with the shared Phone helper. Storage is marked
 * mounted, a device media store with one photo is installed and storage permissions are granted
 * before launch. After signing in, the test goes from the chats screen to settings and then to the
 * profile editor. From there it opens the avatar sheet, chooses the gallery, picks a folder and a
 * photo, and confirms the crop. It then saves the profile and waits for the completion toast.
 * Finally it checks that the server's photo URL and the stored account's photo are the same. Each
 * step waits for its screen or view first, because the screens load off the main thread.
 */
package com.selvevik.featureGallery

import android.Manifest
import android.os.Environment
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.R
import com.selvevik.featureGallery.presentation.details.MediaDetailsFragment
import com.selvevik.featureGallery.presentation.gallery.GalleryFolderFragment
import com.selvevik.featureGallery.presentation.photo.PhotoFragment
import com.selvevik.featureSettings.presentation.SettingsFragment
import com.selvevik.featureSettingsProfile.presentation.SettingsProfileFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.featuremediagallery.DeviceMediaStore
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import com.selvevik.shareui.toolbar.ToolbarDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The avatar picker, the device's folders and the crop (featureGallery) through
 * MainActivity: Alice picks a photo from her camera folder for her profile, crops it and saves.
 */
@RunWith(RobolectricTestRunner::class)
class AvatarFromDeviceTest : PhoneTest() {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = Phone.close()

    @Test
    fun aPhotoPickedFromAFolderAndCroppedBecomesTheProfilePhoto() {
        // Storage state, the media store and permissions are all set before launch, so the gallery
        // screens see them from the start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        DeviceMediaStore.install()
        DeviceMediaStore.takePhoto("portrait.jpg", 60, 40)
        shadowOf(Phone.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // get() returns the launched activity, which every later lookup and click goes through.
        val activity = Phone.launch().get()
        Phone.signIn(activity, "alice@example.com")
        awaitScreen(activity, ChatsFragment::class.java)
        // The account avatar in the chats screen opens settings, which the next line waits for.
        activity.findViewById<View>(R.id.avAccountNowSelected).performClick()
        awaitScreen(activity, SettingsFragment::class.java)
        activity.findViewById<View>(R.id.btnEdit).performClick()
        awaitScreen(activity, SettingsProfileFragment::class.java)
        // The avatar view can appear after the profile screen itself, so it is waited for
        // separately.
        awaitMain { activity.findViewById<View>(R.id.ivAvatarPhoto) != null }

        activity.findViewById<View>(R.id.ivAvatarPhoto).performClick()
        awaitMain { sheet(activity)?.view != null }
        // The sheet's rows are found by tag; key_gallery is the row that opens the device folders.
        sheet(activity)!!.requireView().findViewWithTag<View>("key_gallery").performClick()
        tapRow(awaitScreen(activity, GalleryFolderFragment::class.java).requireView(), 1)
        tapRow(awaitScreen(activity, MediaDetailsFragment::class.java).requireView(), 0)
        awaitScreen(activity, PhotoFragment::class.java)
        val toolbar = activity.findViewById<ToolbarDelegate>(R.id.toolbarDelegate).getToolbar()!!
        awaitMain { toolbar.menu.findItem(R.id.menuItemDone) != null }
        // performIdentifierAction fires the Done item as a tap would, ending the crop.
        toolbar.menu.performIdentifierAction(R.id.menuItemDone, 0)

        awaitScreen(activity, SettingsProfileFragment::class.java)
        // The save control is the update item's action view, a button, not a plain menu item.
        val save = activity.findViewById<ToolbarDelegate>(R.id.toolbarDelegate).getToolbar()!!.menu
            .findItem(R.id.menuItemUpdate).actionView as AppCompatButton
        // The button becomes enabled only after the edited profile is ready to save, so clicking
        // earlier could do nothing.
        awaitMain { save.isEnabled }
        save.performClick()

        // The completion toast is the signal that the profile update round trip has finished.
        awaitMain { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.mobile_profile_info_snackbar_complete_update) }
        val photo = Phone.server.photo("alice@example.com")
        // The server stores the uploaded photo as a URL under its own base URL.
        assertTrue(photo!!.startsWith(Phone.server.baseUrl))
        assertEquals(photo, Phone.accounts.getCurrentUserAccount()!!.photo)
    }

    /**
     * Returns null until the bottom dialog has been added to the fragment manager.
     */
    private fun sheet(activity: FragmentActivity): SelectBottomDialog? =
        activity.supportFragmentManager.fragments.filterIsInstance<SelectBottomDialog>().firstOrNull()

    /**
     * Waits until the list has more children than the position, then clicks that row. This lets
     * each screen's list fill asynchronously before it is used.
     */
    private fun tapRow(screen: View, position: Int) {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        awaitMain { list.childCount > position }
        list.getChildAt(position).performClick()
    }
}
