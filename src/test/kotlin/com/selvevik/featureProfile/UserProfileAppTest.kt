/*
 * Drives MainActivity as Alice. From the members of "General" she opens Bob's profile, picks the
 * make-admin option in the options dialog, and then starts a chat with him. Each step waits for
 * the screen it needs. The effects are checked on the server: Bob's role becomes ADMIN, and
 * Alice's chats become General followed by Bob Berg.
 */
package com.selvevik.featureProfile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.PhoneTest
import com.selvevik.chat.Phone.awaitChat
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.Phone.onTheChats
import com.selvevik.chat.Phone.openParticipants
import com.selvevik.chat.Phone.rowWith
import com.selvevik.chat.Phone.server
import com.selvevik.chat.R
import com.selvevik.featureProfile.presentation.UserProfileFragment
import com.selvevik.featureProfile.presentation.items.KEY_MAKE_WORKSPACE_ADMIN
import com.selvevik.shareui.dialog.SelectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A member's profile (featureProfile) through MainActivity: the workspace owner opens
 * it from a chat's members, makes the member an admin and opens the chat with them.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileAppTest : PhoneTest() {

    @After
    fun tearDown() = Phone.close()

    /**
     * Waits until a fragment of type T has a view, then returns it. single() throws if there are
     * none or several, so two open instances would fail the test.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        awaitMain { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun theOwnerMakesAMemberAdminFromTheirProfileAndOpensTheirChat() {
        val activity = onTheChats("alice@example.com")
        val members = openParticipants(activity, "General").requireView().findViewById<RecyclerView>(R.id.rvParticipants)
        rowWith(members, R.id.tv_participant_name, "Bob Berg").performClick()

        val profile = shown<UserProfileFragment>(activity).requireView()
        // Pressing options only after the title reads Bob Berg makes sure the profile shown is the
        // member that was clicked.
        awaitMain { profile.findViewById<TextView>(R.id.tvProfileTitle).text.toString() == "Bob Berg" }
        profile.findViewById<View>(R.id.btnOptions).performClick()
        // The option row is found by its key, which the dialog sets as the view's tag.
        shown<SelectDialog>(activity).requireView().findViewWithTag<View>(KEY_MAKE_WORKSPACE_ADMIN).performClick()
        awaitMain { server.role("bob@example.com") == "ADMIN" }

        profile.findViewById<View>(R.id.btnText).performClick()
        awaitChat(activity, "Bob Berg")
        // The new direct chat is listed after General, the chat the test started from.
        assertEquals(listOf("General", "Bob Berg"), server.chats("alice@example.com"))
    }
}
