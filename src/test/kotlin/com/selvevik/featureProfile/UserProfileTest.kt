/*
 * Shows UserProfileFragment as a bottom sheet over a settings host activity, signed in with a
 * given role through PeopleScopes. The dialog router is replaced by a recorder: select-dialog
 * items land in `options`, and an alert's OK callback lands in `confirm`. A test can therefore run
 * an option's action and then confirm it by hand. Members are read back from
 * WorkspaceControllerApi to see when a deactivation reaches the server. The owner is offered admin
 * and deactivation, and Bob is removed only after confirmation; a plain member gets no options.
 */
package com.selvevik.featureProfile

import android.app.Application
import android.view.View
import android.widget.TextView
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.db.Db
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureProfile.presentation.UserProfileFragment
import com.selvevik.featureProfile.presentation.items.KEY_DEACTIVATE_ACCOUNT
import com.selvevik.featureProfile.presentation.items.KEY_MAKE_WORKSPACE_ADMIN
import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.network.api.models.User
import com.selvevik.people.PeopleScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.SettingsHostActivity
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Scope

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileTest {

    private val scopes = PeopleScopes()
    private lateinit var account: Scope
    private var options: List<SelectableItemHolder> = emptyList()
    private var confirm: (() -> Unit)? = null

    /**
     * Contacts are imported before any profile is opened, because open() looks the user up in the
     * local database by first name.
     */
    private fun signInAs(address: String, role: UserAccount.Role) {
        account = scopes.account(address, role)
        account.getInstance(ContactsRepository::class.java).importMembers().blockingGet()
        // Replaces the app-wide dialog router, so dialogs are not drawn and their contents are
        // captured instead.
        scopes.app.getInstance(GlobalRouter::class.java).dialogRouter = object : DialogNavigator {
            override fun showSelectDialog(title: StringResources, items: List<SelectableItemHolder>) {
                options = items
            }

            override fun showAlertDialog(
                title: StringResources, messages: List<StringResources>, cancelable: Boolean, ok: StringResources,
                okColor: Int, cancel: StringResources, callbackOk: (() -> Unit)?, callbackCancel: (() -> Unit)?
            ) {
                confirm = callbackOk
            }
        }
    }

    @After
    fun tearDown() = scopes.close()

    private fun open(firstName: String): View {
        // single() throws unless exactly one stored user has that first name.
        val user = account.getInstance(Db::class.java).userDao.getAllEntities().single { it.firstName == firstName }
        // Shown as DR.showUserProfile shows it: a bottom sheet over the activity
        val activity = Robolectric.buildActivity(SettingsHostActivity::class.java).setup().get()
        val fragment = UserProfileFragment.newInstance(user.id)
        fragment.show(activity.supportFragmentManager, "profile")
        // Runs the show transaction now, so that requireView() on the next line has a view.
        activity.supportFragmentManager.executePendingTransactions()
        val view = fragment.requireView()
        // The title stays empty until the profile has loaded; returning earlier would let a test
        // press options before the viewer's rights are known.
        awaitMain { view.findViewById<TextView>(R.id.tvProfileTitle).text.isNotEmpty() }
        return view
    }

    /**
     * Returns null once the server no longer lists the member.
     */
    private fun member(firstName: String): User? =
        account.getInstance(WorkspaceControllerApi::class.java).getMembers().blockingGet().singleOrNull { it.firstName == firstName }

    @Test
    fun theOwnerIsOfferedAdminAndDeactivationAndDeactivatesOnlyOnceConfirmed() {
        signInAs("alice@example.com", UserAccount.Role.OWNER)
        val view = open("Bob")
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnOptions).visibility)

        view.findViewById<View>(R.id.btnOptions).performClick()
        assertEquals(listOf(KEY_MAKE_WORKSPACE_ADMIN, KEY_DEACTIVATE_ACCOUNT), options.map { it.info.key })
        // Index 1 is deactivation, by the order asserted above. Running it only raises the
        // confirmation, so Bob is still listed.
        options[1].action()
        assertNotNull(member("Bob"))
        confirm!!()
        // Only after the OK callback runs does the server drop Bob.
        awaitMain { member("Bob") == null }
    }

    @Test
    fun aPlainMemberIsOfferedNoOptions() {
        signInAs("bob@example.com", UserAccount.Role.USER)
        val view = open("Carol")
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnOptions).visibility)
        // Even a click on the hidden button offers nothing, so options stays empty.
        view.findViewById<View>(R.id.btnOptions).performClick()
        assertEquals(emptyList<SelectableItemHolder>(), options)
    }
}
