/*
 * Drives MainActivity through the workspace owner's admin screens. Each test signs Alice in on the
 * chat list, opens the workspace menu from its header and taps one entry. It then works the screen
 * that opens and checks both the UI and the test server's state. The helpers share one pattern:
 * they poll with awaitMain until a view or fragment is shown, then act on it, because screens,
 * menus and dialogs arrive asynchronously. Lists are read back row by row through texts, which
 * reports a letter header as its letter, so the expected lists mix headers and names.
 */
package com.selvevik.featureworkspacemember

import android.Manifest
import android.graphics.Bitmap
import android.os.Environment
import android.widget.LinearLayout
import com.selvevik.featureGallery.GalleryFoldersTest
import com.selvevik.featureGallery.presentation.details.MediaDetailsFragment
import com.selvevik.featureGallery.presentation.gallery.GalleryFolderFragment
import com.selvevik.featureGallery.presentation.photo.PhotoFragment
import com.selvevik.shareui.dialog.bottom.SelectBottomDialog
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.db.Db
import com.selvevik.chat.Phone.awaitChat
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.awaitScreen
import com.selvevik.chat.Phone.onTheChats
import com.selvevik.chat.Phone.rowWith
import com.selvevik.chat.Phone.server
import com.selvevik.featureChannelCreate.presentation.ChannelCreateFragment
import com.selvevik.featureProfile.presentation.UserProfileFragment
import com.selvevik.featureSpaceSelector.presentation.SpaceSelectorFragment
import com.selvevik.featurechats.presentation.ChatsFragment
import com.selvevik.featureworkspacechannels.presentation.WorkspaceChannelFragment
import com.selvevik.featureworkspaceedit.presentation.WorkspaceEditFragment
import com.selvevik.featureworkspaceemailinvite.presentation.WorkspaceEmailInviteFragment
import com.selvevik.featureworkspacelinkinvite.presentation.WorkspaceLinkInviteFragment
import com.selvevik.featureworkspacemember.presentation.WorkspaceMembersFragment
import com.selvevik.shareui.dialog.AlertDialog
import com.selvevik.shareui.toolbar.ToolbarDelegate
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import toothpick.ktp.KTP

/**
 * Workspace administration through MainActivity against the replacement server: Alice, the
 * owner, opens each screen from the workspace menu of the chat list, as a user does.
 */
@RunWith(RobolectricTestRunner::class)
class WorkspaceAdministrationTest : PhoneTest() {

    /**
     * Phone.close runs after every test, so each test starts from its own onTheChats call.
     */
    @After
    fun tearDown() = Phone.close()

    /** The workspace menu opened from the chat list's header and [option] tapped in it. */
    private fun choose(activity: FragmentActivity, option: Int) {
        // The header only exists once the chat list has loaded, so it is polled for before the
        // click.
        awaitMain { activity.findViewById<View>(R.id.llSelectedWorkspace)?.isShown == true }
        activity.findViewById<View>(R.id.llSelectedWorkspace).performClick()
        // The selector fragment is added after the header click and inflates its view later. The
        // wait covers both, so requireView on the next line cannot fail.
        awaitMain { menu(activity)?.view?.findViewById<View>(option)?.isShown == true }
        menu(activity)!!.requireView().findViewById<View>(option).performClick()
    }

    /**
     * This helper suits tests that need nothing prepared between sign-in and the menu. The link
     * test calls onTheChats and choose separately because it must store a link in between.
     */
    private fun aliceChooses(option: Int): FragmentActivity = onTheChats("alice@example.com").also { choose(it, option) }

    /**
     * Returns null while no SpaceSelectorFragment is attached. Only the first one is used.
     */
    private fun menu(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<SpaceSelectorFragment>().firstOrNull()

    /**
     * Fragments that have no view yet are skipped, so callers can poll until the dialog is
     * actually showing, then call requireView safely.
     */
    private inline fun <reified T : Fragment> dialog(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /**
     * Reads only the attached children, so only rows laid out on screen are returned.
     */
    private fun RecyclerView.texts(name: Int): List<String> = (0 until childCount).map { i ->
        val row = getChildAt(i)
        // A row holding a tvCharItem is a letter header and yields its letter. Any other row
        // yields the text of the view named by name, so the same helper serves both the member
        // list and the channel list.
        row.findViewById<TextView>(R.id.tvCharItem)?.text?.toString() ?: row.findViewById<TextView>(name).text.toString()
    }

    /**
     * The !! fails the test at once if the ToolbarDelegate has no toolbar.
     */
    private fun toolbar(activity: FragmentActivity): Toolbar = activity.findViewById<ToolbarDelegate>(R.id.toolbarDelegate).getToolbar()!!

    /** The toolbar's search item opened and [query] typed into it. */
    private fun search(activity: FragmentActivity, query: String) {
        // The search item appears only after the screen has inflated its menu into the shared
        // toolbar.
        awaitMain { toolbar(activity).menu.findItem(R.id.menuItemSearch) != null }
        val item = toolbar(activity).menu.findItem(R.id.menuItemSearch)
        // The item is expanded first so its SearchView is live. The query is then set with submit
        // false, so filtering comes from the text change alone.
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, false)
    }

    @Test
    fun theMembersAreListedFilteredSearchedAndOpenTheirProfile() {
        // The activity is kept because choose is called only after the deactivation has been set
        // up below.
        val activity = onTheChats("alice@example.com")
        // The removal reaches the app through the event stream, which opens after the sign-in, and
        // marks Carol's row, which the app has saved by then.
        val users = KTP.openScope("ACCOUNT_SCOPE").getInstance(Db::class.java).userDao
        // Removing the member before Alice's stream is online, or before Carol is stored, would
        // leave no row to mark as deactivated.
        awaitMain { server.online("alice@example.com") && users.getAllEntities().any { it.firstName == "Carol" } }
        // The member is removed on the server while the app runs. The app then learns of it from
        // the stream rather than from a reload.
        server.removeMember("alice@example.com", "4790000003")
        // The wait goes on until Carol's stored row has isDeactivated set, so the member screen
        // opens with the deactivated state already in place.
        awaitMain { users.getAllEntities().any { it.firstName == "Carol" && it.isDeactivated } }
        choose(activity, R.id.btnUsers)
        val screen = awaitScreen(activity, WorkspaceMembersFragment::class.java)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvMembers)
        // The sorted list puts letter headers A, B and C before the names. Carol is still listed
        // even though she is deactivated.
        awaitMain { list.texts(R.id.tvMemberName) == listOf("A", "Alice Andersen", "B", "Bob Berg", "C", "Carol Christensen") }

        screen.requireView().findViewById<View>(R.id.tvAdminSort).performClick()
        // The admin toggle narrows the list to the owner alone.
        awaitMain { list.texts(R.id.tvMemberName) == listOf("Alice Andersen") }
        screen.requireView().findViewById<View>(R.id.tvDeactivatedFilter).performClick()
        // Switching to the deactivated filter leaves only Carol, and the next assertion shows that
        // it also clears the admin toggle.
        awaitMain { list.texts(R.id.tvMemberName) == listOf("Carol Christensen") }
        assertFalse(screen.requireView().findViewById<View>(R.id.tvAdminSort).isSelected)
        // A second click clears the filter, so the search below runs over the full list. Bob is
        // not deactivated and would not be found otherwise.
        screen.requireView().findViewById<View>(R.id.tvDeactivatedFilter).performClick()

        search(activity, "bob")
        // A lowercase query of "bob" matches "Bob Berg", and the header row drops out.
        awaitMain { list.texts(R.id.tvMemberName) == listOf("Bob Berg") }
        list.getChildAt(0).performClick()
        // The profile opens as a fragment over the members screen, so it is looked up with the
        // dialog helper rather than awaitScreen.
        awaitMain { dialog<UserProfileFragment>(activity) != null }
        val profile = dialog<UserProfileFragment>(activity)!!.requireView()
        awaitMain { profile.findViewById<TextView>(R.id.tvProfileTitle)?.text.toString() == "Bob Berg" }
    }

    @Test
    fun aPublicChannelOpenedFromTheListIsJoinedAndANewOneCanBeStarted() {
        // Bob creates the channel before Alice signs in, so Alice is not one of its members.
        server.publicChannel("bob@example.com", "Design")
        val activity = aliceChooses(R.id.btnChannels)
        val screen = awaitScreen(activity, WorkspaceChannelFragment::class.java)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvChannels)
        // The Design row must arrive from the server before the round trip below starts.
        awaitMain { "Design" in list.texts(R.id.tvChannelName) }

        screen.requireView().findViewById<View>(R.id.btnNewChannel).performClick()
        awaitScreen(activity, ChannelCreateFragment::class.java)
        // A back press from the create screen returns to the channel list without creating
        // anything.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitScreen(activity, WorkspaceChannelFragment::class.java)

        // The list is polled again after coming back, so the row is not tapped before it is shown
        // again.
        awaitMain { "Design" in list.texts(R.id.tvChannelName) }
        // Tapping a public channel that Alice is not in joins her to it and opens its chat.
        rowWith(list, R.id.tvChannelName, "Design").performClick()

        awaitChat(activity, "Design")
        // The member order is Bob, who created the channel, then Alice, who joined by opening it.
        assertEquals(listOf("bob@example.com", "alice@example.com"), server.members("Design"))
    }

    @Test
    fun theWorkspaceGetsItsNewNameDescriptionAndPhoto() {
        // One photo in the device's gallery
        val photo = File(Phone.app.cacheDir, "boat.jpg").apply {
            // A real 60 by 40 JPEG is written, so the gallery and photo screens have a decodable
            // file to load.
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // rows is shared by GalleryFoldersTest and this test, so it is cleared before this test's
        // single entry is added.
        GalleryFoldersTest.rows.clear()
        // The one entry names the photo's absolute path, which ties the gallery listing to the
        // file written above.
        GalleryFoldersTest.rows += arrayOf(1, "b1", "Camera", photo.absolutePath, "boat", 1, 100L)
        // The provider that serves rows is registered under the "media" authority, so the
        // gallery's queries reach it.
        Robolectric.setupContentProvider(GalleryFoldersTest.MediaStoreProvider::class.java, "media")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // With storage mounted and both permissions granted, the gallery opens straight to its
        // folders and shows no permission prompt.
        shadowOf(Phone.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = aliceChooses(R.id.btnEditWorkspace)
        awaitScreen(activity, WorkspaceEditFragment::class.java).requireView().findViewById<View>(R.id.ivAvatarPhoto).performClick()

        awaitMain { dialog<SelectBottomDialog>(activity) != null }
        val options = dialog<SelectBottomDialog>(activity)!!.requireView().findViewById<LinearLayout>(R.id.llContainer)
        (0 until options.childCount).map(options::getChildAt).single { (it as TextView).text == "Choose from gallery" }.performClick()
        val folders = awaitScreen(activity, GalleryFolderFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // Two folder rows are expected, and the second one is opened.
        awaitMain { folders.childCount == 2 }
        folders.getChildAt(1).performClick()
        val photos = awaitScreen(activity, MediaDetailsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // The one photo in the provider's rows shows up as the only item.
        awaitMain { photos.childCount == 1 }
        photos.getChildAt(0).performClick()
        awaitScreen(activity, PhotoFragment::class.java)
        awaitMain { toolbar(activity).menu.findItem(R.id.menuItemDone) != null }
        // The Done action is run on the photo screen's toolbar menu. This picks the photo and
        // returns to the edit screen.
        toolbar(activity).menu.performIdentifierAction(R.id.menuItemDone, 0)

        val screen = awaitScreen(activity, WorkspaceEditFragment::class.java).requireView()
        fun field(id: Int) = screen.findViewById<InputFieldWithAnimatedHint>(id).editText!!
        // The test waits until the title field holds the server's current name, so the loaded
        // values cannot overwrite the text typed below.
        awaitMain { field(R.id.etWorkspaceTitle).text.toString() == server.workspace("alice@example.com")["name"] }
        // Leading and trailing spaces are typed on purpose. The server later stores "Selvevik
        // Crew", so the name is trimmed before it is saved.
        field(R.id.etWorkspaceTitle).setText(" Selvevik Crew ")
        field(R.id.etWorkspaceDescription).setText("Boats and code")
        screen.findViewById<View>(R.id.btnUpdate).performClick()

        // A successful update leaves the edit screen for the chat list and shows the toast checked
        // next.
        awaitScreen(activity, ChatsFragment::class.java)
        assertEquals("The workspace has been updated", ShadowToast.getTextOfLatestToast())
        val workspace = server.workspace("alice@example.com")
        assertEquals("Selvevik Crew", workspace["name"])
        assertEquals("Boats and code", workspace["description"])
        // The image URL saved on the server must match the one stored in the current account. It
        // must also start with the server's baseUrl, so the photo was uploaded rather than kept as
        // a local path.
        assertEquals(workspace["image"], Phone.accounts.getCurrentUserAccount()!!.spacePhoto)
        assertTrue(workspace["image"]!!.startsWith(server.baseUrl))
        // The chat list header shows the new name, taken up without a fresh sign-in.
        awaitMain { activity.findViewById<TextView>(R.id.tvSelectedWorkspaceName)?.text.toString() == "Selvevik Crew" }
    }

    @Test
    fun theInvitedAddressesGetTheirInvitationsAndAMalformedOneIsRefused() {
        val activity = aliceChooses(R.id.btnInviteByEmail)
        val screen = awaitScreen(activity, WorkspaceEmailInviteFragment::class.java).requireView()
        val form = screen.findViewById<ViewGroup>(R.id.evInviteView)
        // The fields are looked up again on every call, because the form adds rows as it is used.
        fun fields() = (0 until form.childCount).map { form.getChildAt(it).findViewById<EditText>(R.id.etInputField) }
        // Focusing the blank field adds the next one, as typing does
        fun type(email: String) {
            // Example: the form starts with one blank field. Focusing it adds a second, then the
            // first is filled with dag. The next call focuses the second field, which adds a
            // third, and fills the second with erik.example.com. The last field is always left
            // blank.
            fields().last().requestFocus()
            fields()[fields().size - 2].setText(email)
        }
        type("dag@example.com")
        type("erik.example.com")

        screen.findViewById<View>(R.id.btnInviteViaEmails).performClick()
        // The toast shows that the send was refused. dag has no invite on the server, so one
        // malformed address holds back the whole batch.
        awaitMain { ShadowToast.getLatestToast() != null }
        assertNull(server.lastInviteLink("dag@example.com"))

        // Field 1 holds the malformed address, so it is corrected in place and the form is sent
        // again.
        fields()[1].setText("erik@example.com")
        screen.findViewById<View>(R.id.btnInviteViaEmails).performClick()

        // A send that succeeds returns to the chat list, and both addresses now have invite links.
        awaitScreen(activity, ChatsFragment::class.java)
        assertNotEquals(null, server.lastInviteLink("dag@example.com"))
        assertNotEquals(null, server.lastInviteLink("erik@example.com"))
    }

    @Test
    fun theInviteLinkIsShownCopiedAndRenewed() {
        val activity = onTheChats("alice@example.com")
        // The screen shows the stored link, then the one it asks the server for: a stored link out of date
        // tells the two apart, so the link is renewed only once that first answer is in.
        Phone.accounts.updateInviteLinkAccount("https://stale.example.org/old")
        choose(activity, R.id.btnInviteByLink)
        val screen = awaitScreen(activity, WorkspaceLinkInviteFragment::class.java).requireView()
        val link = screen.findViewById<TextView>(R.id.tvInviteLink)
        val current = server.workspace("alice@example.com")["inviteLink"]
        awaitMain { link.text.toString() == current }
        // The description takes the workspace name from the server, so it is checked against that
        // name rather than a fixed string.
        assertEquals("Anyone with this link can join ${server.workspace("alice@example.com")["name"]}", screen.findViewById<TextView>(R.id.tvInviteDescription).text.toString())

        // Tapping the link container copies the link as the first item of the system clipboard.
        screen.findViewById<View>(R.id.lInviteLinkContainer).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(current, clipboard.primaryClip!!.getItemAt(0).text.toString())

        screen.findViewById<View>(R.id.tvGenerateNewLink).performClick()
        awaitMain { dialog<AlertDialog>(activity) != null }
        // Renewal only starts once the alert's OK button is pressed.
        dialog<AlertDialog>(activity)!!.requireView().findViewById<View>(R.id.btnOk).performClick()

        // First the server's link must change, then the screen must show the new link. Asserting
        // the new value before the server has renewed it would compare it against the old link.
        awaitMain { server.workspace("alice@example.com")["inviteLink"] != current }
        val renewed = server.workspace("alice@example.com")["inviteLink"]
        awaitMain { link.text.toString() == renewed }
        // The renewed link is also stored in the current account, where the screen reads the
        // stored link on its next opening.
        assertEquals(renewed, Phone.accounts.getCurrentUserAccount()!!.workspaceInviteLink)
    }
}
