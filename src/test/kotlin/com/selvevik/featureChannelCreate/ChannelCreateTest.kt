/*
 * Checks that the channel-creation screen refuses a public link that another chat already holds,
 * and that it then disables creating. setUp builds a fresh GroupsFrame, hosts the fragment, and
 * hands it a RoboMenu that holds the create item, so the test can read that item's state. tearDown
 * closes the frame after each test. The test fills the name and link fields, then moves focus onto
 * and off the link field. It waits for an error on that field before asserting.
 */
package com.selvevik.featureChannelCreate

import android.app.Application
import android.view.MenuItem
import com.selvevik.feature.channel.create.R
import com.selvevik.featureChannelCreate.presentation.ChannelCreateFragment
import com.selvevik.groups.GroupsFrame
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelCreateTest {

    private lateinit var frame: GroupsFrame
    private lateinit var fragment: ChannelCreateFragment
    private lateinit var menu: RoboMenu
    private lateinit var create: MenuItem

    @Before
    fun setUp() {
        frame = GroupsFrame()
        fragment = host(ChannelCreateFragment.newInstance())
        menu = RoboMenu(fragment.requireContext())
        // The item is kept as a field because the test asserts its enabled state after the link is
        // refused.
        create = menu.add(0, R.id.menuItemCreateChannel, 0, "Create")
        fragment.onMenuReady(menu)
    }

    @After
    fun tearDown() = frame.close()

    private fun field(id: Int) = fragment.requireView().findViewById<InputFieldWithAnimatedHint>(id)

    @Test
    fun aLinkAnotherChatHoldsIsRefused() {
        // A channel holding the link newsroom exists before the form is touched. The field later
        // gets a longer text ending in that same name, and that text must still be refused.
        frame.create(CreateGroupRequest(inviteLink = "newsroom", name = "News", visible = true), channel = true)
        field(R.id.ifChannelName).editText!!.setText("Design")
        val link = field(R.id.ifPublicChannelLink)
        link.editText!!.setText("channel.example/newsroom")
        // Focus is given and then taken away, in that order, as a user leaving the field would do.
        fragment.onFocusChange(link.editText!!, true)
        fragment.onFocusChange(link.editText!!, false)
        awaitMain { !link.error.isNullOrBlank() }

        assertEquals("This channel link is already taken", link.error.toString())
        assertFalse(create.isEnabled)
    }
}
