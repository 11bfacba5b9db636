/*
 * Runs the group-call session service under Robolectric against the StubServer. Start-command
 * intents drive it, and its binder callbacks report what it does. setUp signs Alice in, opens the
 * account scope with the VoIP, data-core and force-update modules, stores Alice as user 1, and
 * creates the service. tearDown destroys the service before it closes the scopes and stops the
 * server. The test creates a group with Bob on the server and mirrors it in the local Db. It then
 * starts, mutes, hides and leaves the call in that order, and each step relies on the state the
 * one before it left.
 */
package com.selvevik.featurevoip

import android.app.Application
import android.content.Intent
import com.selvevik.core.di.DI
import com.selvevik.datacore.dataCoreModule
import com.selvevik.db.Db
import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.user.User
import com.selvevik.featureforceupdate.forceUpdateModule
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.ktp.KTP

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupCallTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private lateinit var account: Scope
    private lateinit var db: Db
    private lateinit var session: ServiceController<VoIPGroupCallSessionService>
    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        scopes.currentAccount("alice@example.com", "Alice", "Hansen")
        // Installed before the Db and the session service are obtained, so both resolve from this
        // account scope.
        account = KTP.openScope(DI.ACCOUNT_SCOPE).installModules(VoIPModule(), dataCoreModule, forceUpdateModule)
        db = account.getInstance(Db::class.java)
        // Stores Alice locally with id 1, and the participant check below expects her full name,
        // Alice Hansen.
        db.userDao.saveUser(
            User(id = 1, username = "alice", jobTitle = null, firstName = "Alice", lastName = "Hansen",
                inactive = false, isOnline = false, lastSeenTimestamp = 0, role = UserRole.USER)
        )
        session = Robolectric.buildService(VoIPGroupCallSessionService::class.java).create()
    }

    @After
    fun tearDown() {
        session.destroy()
        scopes.close()
        server.stop()
    }

    private fun command(intent: Intent) {
        // Every command is delivered with flags 0 and start id 1.
        session.withIntent(intent).startCommand(0, 1)
    }

    @Test
    fun aStartedGroupCallIsJoinedAndCanBeMutedHiddenAndLeft() {
        // Bob's id is read from the server's member list, and first throws if no member has his
        // email.
        val bobId = account.getInstance(WorkspaceControllerApi::class.java).getMembers().blockingGet()
            .first { it.email == "bob@example.com" }.id
        val chatId = account.getInstance(GroupControllerApi::class.java)
            .createGroup(CreateGroupRequest("team", "Team", true, participantIds = listOf(bobId))).blockingGet().groupId!!
        // Mirrors the new group in the local Db under the server's id, as a group with two members
        // named Team.
        db.groupDao.insertEntities(Group(chatId, null, null, null, 2, "Team", Group.Type.GROUP, true, 0))

        // All three listeners are set before the start command, so no status, participant or leave
        // update comes before a listener is there to record it.
        val binder = session.get().onBind(Intent()) as VoIPGroupCallSessionService.VoIPGroupSessionBinder
        val statuses = mutableListOf<StringResources>()
        var participants = emptyList<VoIPGroupCallParticipantDataModel>()
        // Counts leave callbacks: hiding must fire the first and leaving the second, as the
        // asserts below expect.
        var closed = 0
        binder.setOnStatusVoIPGroupJoiningCall { statuses += it }
        binder.setOnUpdateMetadataVoIPGroupCall { participants = it }
        binder.setOnLeaveVoIPGroupCall { closed++ }

        command(VoIPGroupCallSessionService.getStartVoIPGroupSession(context, chatId))

        awaitMain { ContextString(R.string.voip_calling_title) in statuses }
        // single fails unless exactly one group call is stored, and its chatId must be the group
        // just created.
        val call = db.voIPGroupCallDao.subscribeToGetVoIPGroupCall().blockingFirst().single()
        assertEquals(chatId, call.chatId)
        awaitMain { participants.isNotEmpty() }
        // Alice must be the only participant, and she must be unmuted.
        assertEquals(listOf("Alice Hansen" to false), participants.map { it.fullName to it.isMuted })

        command(VoIPGroupCallSessionService.getMuteVoIPGroupSessionByChatId(context, chatId))
        // The mute command must reach the screen as a later metadata update in which her flag is
        // set.
        awaitMain { participants.single().isMuted }

        command(VoIPGroupCallSessionService.getHideVoIPGroupSession(context))
        assertEquals(1, closed)
        // Hiding fired one leave callback, yet the call is still held in callsManager for the same
        // chat.
        assertEquals(true, session.get().callsManager[call.callId]!!.isTheSameChatCall(chatId))

        // Leaving by the stored call id fires the second leave callback.
        command(VoIPGroupCallSessionService.getLeaveVoIPGroupSessionByCallId(context, call.callId))
        assertEquals(2, closed)
    }
}
