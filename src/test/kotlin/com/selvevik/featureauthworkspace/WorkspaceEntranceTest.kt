/*
 * Robolectric tests that place a sign-in screen in an AppFrame activity and read the
 * WorkspaceInputFragment it hosts as its only child. The entrance test checks the tabs and which
 * inputs are visible. It then types an address and taps send, and expects the code-screen label
 * plus a code recorded by the server. The add-workspace test checks that the same input with its
 * send button is shown. A fresh SignInScopes is built before the activity in each test and closed
 * after it.
 */
package com.selvevik.featureauthworkspace

import android.app.Application
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.tabs.TabLayout
import com.selvevik.featureauthworkspace.presentation.add.WorkspaceAddFragment
import com.selvevik.featureauthworkspace.presentation.entrance.WorkspaceEntranceFragment
import com.selvevik.featureauthworkspace.presentation.input.WorkspaceInputFragment
import com.selvevik.shareui.views.input.InputField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkspaceEntranceTest {

    private lateinit var app: SignInScopes
    private lateinit var host: AppFrame

    @Before
    fun setUp() {
        // The scopes must exist before the activity and its screens resolve anything from them.
        app = SignInScopes()
        // setup() takes the activity through create, start and resume, so its container can hold
        // fragments.
        host = Robolectric.buildActivity(AppFrame::class.java).setup().get()
    }

    @After
    fun tearDown() = app.close()

    private fun show(screen: androidx.fragment.app.Fragment): WorkspaceInputFragment {
        // commitNow runs the replace synchronously.
        host.supportFragmentManager.beginTransaction().replace(R.id.main_container, screen).commitNow()
        // A condition that is already true idles the main looper exactly once, which runs the
        // screen's own child transaction. single() then fails if there are zero children or more
        // than one.
        awaitMain { true }
        return screen.childFragmentManager.fragments.single() as WorkspaceInputFragment
    }

    @Test
    fun theEntranceTakesAnAddressInItsInputAndSendsTheCode() {
        val input = show(WorkspaceEntranceFragment.newInstance())
        val view = input.requireView()
        val tabs = view.findViewById<TabLayout>(R.id.tlAuth)
        // Tab order matters: Email comes first, and the email input starts visible while the phone
        // input starts hidden.
        assertEquals(listOf("Email", "Phone"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iAuthEmail).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.iAuthPhone).visibility)

        view.findViewById<InputField>(R.id.ifEmail).setText("alice@example.com")
        view.findViewById<AppCompatButton>(R.id.btnSendCode).performClick()
        awaitMain { app.opened.isNotEmpty() }

        assertEquals(listOf("code"), app.opened)
        assertNotNull(app.server.lastCode("alice@example.com"))
    }

    @Test
    fun addingAWorkspaceUsesTheSameInput() {
        val input = show(WorkspaceAddFragment.newInstance())
        assertTrue(input.requireView().findViewById<View>(R.id.btnSendCode).isShown)
    }
}
