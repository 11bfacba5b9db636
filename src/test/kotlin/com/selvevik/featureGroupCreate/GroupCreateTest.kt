/*
 * Tests the group creation screen with GroupsFrame, which supplies the scopes, database and groups
 * API. setUp imports the workspace members and replaces the main router with one that records
 * opened chats. It then finds Bob's id, hosts the fragment with Bob preselected, and hands the
 * fragment a menu holding the create item. The first test names the group, creates it, and checks
 * the opened chat's counter and the participants on the server. The second test checks the name's
 * length rule and when its error appears.
 */
package com.selvevik.featureGroupCreate

import android.app.Application
import android.view.MenuItem
import android.widget.TextView
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.group.Group
import com.selvevik.feature.group.create.R
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureGroupCreate.presentation.GroupCreateFragment
import com.selvevik.groups.GroupsFrame
import com.selvevik.network.api.models.GetParticipantsRequest
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupCreateTest {

    private lateinit var frame: GroupsFrame
    private val openedChats = mutableListOf<UniqCounterId>()
    private lateinit var fragment: GroupCreateFragment
    private lateinit var menu: RoboMenu
    private lateinit var create: MenuItem

    @Before
    fun setUp() {
        frame = GroupsFrame()
        // Members are imported first so that Bob's user exists in the database before the lookup
        // below.
        frame.account.getInstance(ContactsRepository::class.java).importMembers().blockingGet()
        // Replacing the main router means opening the new chat only records its id here.
        frame.scopes.app.getInstance(GlobalRouter::class.java).mainRouter = object : MainNavigator {
            override fun openChatAndClearBackStack(uniqCounterId: UniqCounterId, pos: Long?, targetMessageId: Long?) {
                openedChats += uniqCounterId
            }
        }
        // single throws unless exactly one imported user is named Bob.
        val bob = frame.db.userDao.getAllEntities().single { it.firstName == "Bob" }.id
        fragment = host(GroupCreateFragment.newInstance(listOf(bob)))
        menu = RoboMenu(fragment.requireContext())
        // The item carries the id the fragment looks for, and the fragment turns its enabled state
        // on and off.
        create = menu.add(0, R.id.menuItemCreateGroup, 0, "Create")
        fragment.onMenuReady(menu)
    }

    @After
    fun tearDown() = frame.close()

    private val name get() = fragment.requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifGroupName)

    @Test
    fun aNamedGroupIsMadeOnTheServerWithThePickedMemberAndItsChatOpens() {
        // The "(1)" count shows that the preselected member has loaded before the name is typed.
        awaitMain { fragment.requireView().findViewById<TextView>(R.id.tvMembers).text.endsWith("(1)") }
        name.editText!!.setText("Team")
        awaitMain { create.isEnabled }
        fragment.onMenuItemClick(menu, create)
        awaitMain { openedChats.isNotEmpty() }

        // The counter is looked up by the value of the uniq id the screen opened.
        val counter = frame.db.counterDao.getEntityById(openedChats.single().value)
        assertEquals(Group.Type.GROUP, counter.type)
        assertEquals(GroupRole.OWNER, counter.role)
        val participants = frame.groups.getParticipants(GetParticipantsRequest(counter.groupId!!, emptyList())).blockingGet()
        // The participants are the signed-in account's user, Alice, and the picked member, Bob.
        assertEquals(setOf("Alice", "Bob"), participants.map { it.firstName }.toSet())
    }

    @Test
    fun aOneLetterNameIsRefusedAndMarkedOnceTheFieldIsLeft() {
        name.editText!!.setText("T")
        // The field gains and then loses focus, because the error is shown only once the field is
        // left.
        fragment.onFocusChange(name.editText!!, true)
        fragment.onFocusChange(name.editText!!, false)
        awaitMain { !name.error.isNullOrBlank() }

        assertFalse(create.isEnabled)
        // Two letters are enough: the create item is enabled again and the error is cleared.
        name.editText!!.setText("Te")
        awaitMain { create.isEnabled }
        assertTrue(name.error.isNullOrBlank())
    }
}
