package com.selvevik.featureworkspacelinkinvite

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureworkspacelinkinvite.presentation.WorkspaceLinkInviteFragment
import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.people.PeopleScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.shareui.StringResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkspaceLinkInviteTest {

    private val scopes = PeopleScopes()
    private lateinit var account: Scope
    private var generate: (() -> Unit)? = null

    @Before
    fun setUp() {
        account = scopes.account("alice@example.com")
        scopes.app.getInstance(GlobalRouter::class.java).dialogRouter = object : DialogNavigator {
            override fun showAlertDialog(
                title: StringResources, messages: List<StringResources>, cancelable: Boolean, ok: StringResources,
                okColor: Int, cancel: StringResources, callbackOk: (() -> Unit)?, callbackCancel: (() -> Unit)?
            ) {
                generate = callbackOk
            }
        }
    }

    @After
    fun tearDown() = scopes.close()

    @Test
    fun theLinkIsShownCopiedAndRenewed() {
        val fragment = host(WorkspaceLinkInviteFragment.newInstance())
        val view = fragment.requireView()
        val link = view.findViewById<TextView>(R.id.tvInviteLink)
        val current = account.getInstance(WorkspaceControllerApi::class.java).getInviteLink().blockingGet().inviteLink
        awaitMain { link.text.toString() == current }
        assertEquals("Anyone with this link can join Selvevik", view.findViewById<TextView>(R.id.tvInviteDescription).text.toString())

        view.findViewById<View>(R.id.lInviteLinkContainer).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(current, clipboard.primaryClip!!.getItemAt(0).text.toString())

        view.findViewById<View>(R.id.tvGenerateNewLink).performClick()
        generate!!()
        awaitMain { link.text.toString() != current }
        val renewed = account.getInstance(WorkspaceControllerApi::class.java).getInviteLink().blockingGet().inviteLink
        assertNotEquals(current, renewed)
        assertEquals(renewed, link.text.toString())
        assertEquals(renewed, scopes.app.getInstance(AccountsStore::class.java).getCurrentUserAccount()!!.workspaceInviteLink)
    }
}
