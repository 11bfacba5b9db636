/*
 * Exercises the one-to-one call session service. Bob, signed in through his own network scope,
 * starts a call in a P2P chat with Alice. The VoIP event processor is then fed the started-call
 * payload, as the event stream would do. setUp signs Alice in, opens the account scope, reads
 * Bob's id, creates the P2P chat on the StubServer, stores both users locally, then creates and
 * binds the service. Tests register their binder listeners before callFromBob. They then drive the
 * service with join or stop intents and read the stored calls through the call DAO.
 */
package com.selvevik.featurevoip

import android.app.Application
import com.selvevik.core.di.DI
import com.selvevik.datacore.dataCoreModule
import com.selvevik.db.Db
import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.user.User
import com.selvevik.db.entity.voip.VoIPP2PCallType
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureForeground.ForegroundModule
import com.selvevik.featureforceupdate.forceUpdateModule
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.apis.VoIPApi
import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.network.api.models.CreateP2PGroupRequest
import com.selvevik.network.api.models.PusherVoIPCallStartedPayload
import com.selvevik.network.api.models.VoIPCallConfig
import com.selvevik.network.api.models.VoIPStartCallRequest
import com.selvevik.network.di.NetworkModule
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.sseprocessor.processor.IProcessorVoIP
import com.selvevik.sseprocessor.sseFeature
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.KTP

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class P2PCallTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private lateinit var account: Scope
    private lateinit var db: Db
    private lateinit var session: ServiceController<VoIPP2PCallSessionService>
    private lateinit var binder: VoIPP2PCallSessionService.VoIPP2PSessionBinder
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Stays zero until setUp reads Bob's id from the server's member list.
     */
    private var bobId = 0L
    private var chatId = 0L
    /**
     * Counts the bound service's close callbacks, starting at zero for each test because JUnit
     * makes a new instance per test.
     */
    private var closed = 0

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        scopes.currentAccount("alice@example.com", "Alice", "Hansen")
        account = KTP.openScope(DI.ACCOUNT_SCOPE).installModules(VoIPModule(), dataCoreModule, forceUpdateModule)
        db = account.getInstance(Db::class.java)
        // first throws if the server lists no member with Bob's email.
        bobId = account.getInstance(WorkspaceControllerApi::class.java).getMembers().blockingGet()
            .first { it.email == "bob@example.com" }.id
        // The !! throws if the server returns the new P2P chat without a groupId.
        chatId = account.getInstance(GroupControllerApi::class.java)
            .createP2PGroup(CreateP2PGroupRequest(bobId)).blockingGet().groupId!!
        // Both users are stored locally, and the incoming call is expected to report Bob's first
        // name.
        db.userDao.saveUser(user(1, "Alice", "Hansen"))
        db.userDao.saveUser(user(bobId, "Bob", "Berg"))

        // The session service as the call screens start and bind it.
        session = Robolectric.buildService(VoIPP2PCallSessionService::class.java).create()
        // The service is bound with a null intent, and the binder's listeners are how the tests
        // watch what the service does.
        binder = session.get().onBind(null) as VoIPP2PCallSessionService.VoIPP2PSessionBinder
        binder.setOnCloseVoIPP2PCall { closed++ }
    }

    @After
    fun tearDown() {
        session.destroy()
        scopes.close()
        server.stop()
    }

    private fun user(id: Long, firstName: String, lastName: String) = User(
        id = id, username = firstName.lowercase(), jobTitle = null, firstName = firstName, lastName = lastName,
        inactive = false, isOnline = false, lastSeenTimestamp = 0, role = UserRole.USER
    )

    private fun command(intent: android.content.Intent) {
        // Every command is delivered with flags 0 and start id 1.
        session.withIntent(intent).startCommand(0, 1)
    }

    /**
     * Takes only the first emission of the stored-call stream, so it is a snapshot at the moment
     * of the call.
     */
    private fun storedCalls() = db.voIPP2PCallDao.subscribeToGetVoIPP2PCalls().blockingFirst()

    /** Bob calls Alice; the call reaches her as the event stream stores it. */
    private fun callFromBob() {
        // The app scope gets the file-helper and foreground modules before Bob's scope and the SSE
        // scope are opened beneath it.
        KTP.openScope(DI.APP_SCOPE).installModules(FileHelperModule(context), ForegroundModule(context))
        // Bob gets a child of the app scope with a network configuration from his own sign-in, so
        // the call is started with his credentials.
        val bob = Toothpick.openScopes(DI.APP_SCOPE, "BOB").installModules(NetworkModule(scopes.configuration(scopes.signIn("bob@example.com"))))
        // The V2 start response's callConfig is copied field by field into the VoIPCallConfig that
        // the payload carries.
        val started = bob.getInstance(VoIPApi::class.java).startCallV2(VoIPStartCallRequest(chatId)).blockingGet().callConfig
        val config = VoIPCallConfig(
            started.callId, started.workspaceId, started.groupId, started.groupType, started.initiatorId,
            started.key, started.plainSocketConnectionSettings
        )
        // The SSE scope is opened under the app and account scopes, and its VoIP processor handles
        // the payload as if the event stream had delivered it.
        KTP.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE, "SSE").installModules(*sseFeature())
            .getInstance(IProcessorVoIP::class.java).processing(PusherVoIPCallStartedPayload(1, config))
    }

    @Test
    fun anIncomingCallRingsWithTheCallerAndIsJoinedWhenAccepted() {
        var incoming: VoIPP2PIncomingExtra? = null
        binder.setOnStartVoIPP2PIncomingCall { incoming = it }
        var joined = false
        binder.setOnVoIPP2PCallMetadata { joined = true }

        callFromBob()

        // Waits until the incoming-call listener has received Bob's extra.
        awaitMain { incoming != null }
        assertEquals(bobId, incoming!!.initiator.userId)
        assertEquals("Bob", incoming!!.initiator.firstName)
        // The call is stored as INCOMING, and no metadata has arrived before the join command.
        assertEquals(VoIPP2PCallType.INCOMING, storedCalls().single().callType)
        assertTrue(!joined)

        // Only after this join command is the metadata callback awaited.
        command(VoIPP2PCallSessionService.getJoinVoIPP2PSession(context))
        awaitMain { joined }
    }

    @Test
    fun aDeclinedIncomingCallClosesTheScreenAndEndsTheCall() {
        var incoming: VoIPP2PIncomingExtra? = null
        binder.setOnStartVoIPP2PIncomingCall { incoming = it }
        callFromBob()
        awaitMain { incoming != null }

        // The call id is read before the stop, so the check below can still name the call once it
        // is gone from the Db.
        val callId = storedCalls().single().callId
        command(VoIPP2PCallSessionService.getStopVoIPP2PSession(context))

        awaitMain { closed > 0 }
        // Passes if the call manager is null or holds a different call.
        assertFalse(session.get().callManager?.isTheSameCall(callId) == true)
        // Waits for the stored list to become empty instead of asserting at once.
        awaitMain { storedCalls().isEmpty() }
    }
}
