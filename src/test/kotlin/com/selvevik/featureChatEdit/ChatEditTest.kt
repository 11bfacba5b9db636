package com.selvevik.featureChatEdit

import android.app.Application
import com.selvevik.feature.chat.edit.R
import com.selvevik.featureChatEdit.presentation.ChatEditFragment
import com.selvevik.groups.GroupsFrame
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.network.api.models.GroupRequest
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatEditTest {

    private lateinit var frame: GroupsFrame

    @Before
    fun setUp() {
        frame = GroupsFrame()
    }

    @After
    fun tearDown() = frame.close()

    @Test
    fun aRenamedGroupWithANewDescriptionIsSavedOnTheServer() {
        val team = frame.create(CreateGroupRequest(inviteLink = "team", name = "Team", visible = false))
        val fragment = host(ChatEditFragment.newInstance(team))
        val menu = RoboMenu(fragment.requireContext())
        val save = menu.add(0, R.id.menuItemUpdateChat, 0, "Save")
        fragment.onMenuReady(menu)
        val name = fragment.requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChatName).editText!!
        awaitMain { name.text.toString() == "Team" }

        name.setText("Team Two")
        fragment.requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChatDescription).editText!!.setText("Plans")
        awaitMain { save.isEnabled }
        fragment.onMenuItemClick(menu, save)

        awaitMain { frame.groups.getGroup(GroupRequest(team)).blockingGet().name == "Team Two" }
        val group = frame.groups.getGroup(GroupRequest(team)).blockingGet()
        assertEquals("Plans", group.description)
        assertEquals(false, group.visible)
    }
}
