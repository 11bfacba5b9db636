/*
 * Drives the force-update feature against a local stub server, through an account scope with
 * forceUpdateModule installed. Before each test, Alice signs in through the sign-in endpoints, so
 * the account scope holds a real access token. The tests then take use cases and preferences from
 * that scope. Their results are delivered on the main thread, which Robolectric runs only when its
 * looper is idled, so awaitMain polls a condition while idling it. Scopes and the server are torn
 * down after every test so the same scope names can be opened again.
 */
package com.selvevik.featureforceupdate

import android.app.Application
import android.content.Context
import android.os.Looper
import com.selvevik.featureforceupdate.data.ForceUpdatePreferences
import com.selvevik.featureforceupdate.domain.ChangeForceUpdateState
import com.selvevik.featureforceupdate.domain.CheckForceUpdateStateUseCase
import com.selvevik.featureforceupdate.domain.TrackForceUpdateStateUseCase
import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.models.AuthWay
import com.selvevik.network.api.models.SendSignInCodeRequest
import com.selvevik.network.api.models.SignInToWorkspacesRequestV2
import com.selvevik.network.api.models.VerifyCodeRequestV2
import com.selvevik.network.configuration.INetworkConfiguration
import com.selvevik.network.openNetworkScope
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForceUpdateTest {

    /**
     * One server answers every path of both network scopes, so it must be started before signIn
     * sends its first request.
     */
    private val server = StubServer(0)
    private lateinit var account: Scope

    /**
     * Points every endpoint at the stub server. The sign-in scope passes a null token and the
     * account scope passes the token that signIn returns.
     */
    private fun configuration(accessToken: String?) = object : INetworkConfiguration {
        override var token: String? = accessToken
        override var serverPath = server.baseUrl
        override var serverPathAuth = server.baseUrl
        override var serverPathUpload = server.baseUrl
        override var serverPathPusher = server.baseUrl + "api/v1/events"
        override var serverPathExternal = server.baseUrl
        override val secondaryTokens: List<String>? = null
    }

    /** Alice's token for the seeded workspace, from the sign-in endpoints. */
    private fun signIn(): String {
        val auth = openNetworkScope("SIGN_IN", configuration(null)).getInstance(AuthorizationControllerV2Api::class.java)
        val way = AuthWay(AuthWay.TypeEnum.EMAIL, "alice@example.com")
        // The hash returned here has to travel with the code in both following requests.
        val hash = auth.sendCode1(SendSignInCodeRequest(way, "test")).blockingGet().hash
        // The code is read back from the stub server instead of arriving by mail.
        val code = server.lastCode("alice@example.com")
        val workspaces = auth.verifyCode1(VerifyCodeRequestV2(way, code, hash)).blockingGet().availableWorkspaces
        // Signs into every workspace that was offered and keeps only the first token.
        return auth.signInToWorkspaces1(
            SignInToWorkspacesRequestV2(way, "test", hash, code, workspaces.map { it.id })
        ).blockingGet().first().accessToken
    }

    @Before
    fun setUp() {
        server.start()
        // Runs after server.start(), because signIn needs the server to be answering.
        account = openNetworkScope("ACCOUNT_SCOPE", configuration(signIn())).installModules(forceUpdateModule)
    }

    @After
    fun tearDown() {
        // Clears every Toothpick scope so the next test opens a fresh "ACCOUNT_SCOPE" with newly
        // installed modules.
        Toothpick.reset()
        server.stop()
    }

    /**
     * Polls every 10 ms and fails with "timed out" after 10 seconds. Idling the main looper lets
     * callbacks posted to it run before the next check.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The tracker first reports the stored state (false) and then true after the change. The check
     * against the server then lifts the wall, so both the tracker's third value and the stored
     * preference end up false.
     */
    @Test
    fun aStoredWallIsLiftedWhenTheServerSupportsThisVersion() {
        val tracked = mutableListOf<Boolean>()
        account.getInstance(TrackForceUpdateStateUseCase::class.java).execute(Unit, { tracked += it })
        account.getInstance(ChangeForceUpdateState::class.java).execute(ChangeForceUpdateState.Request(true))
        awaitMain { tracked == listOf(false, true) }

        var answer: Boolean? = null
        account.getInstance(CheckForceUpdateStateUseCase::class.java).execute(Unit, { answer = it })
        awaitMain { answer != null }

        assertEquals(false, answer)
        assertEquals(listOf(false, true, false), tracked)
        assertFalse(account.getInstance(ForceUpdatePreferences::class.java).state)
    }

    @Test
    fun aWallStoredByAnotherAppVersionDoesNotHold() {
        // Writes a wall saved under version "1.12.2" straight into the "force,update" preference
        // file. The assertion holds only if a state saved under another app version is read as no
        // wall.
        RuntimeEnvironment.getApplication().getSharedPreferences("force,update", Context.MODE_PRIVATE).edit()
            .putString("state_app_version", "1.12.2")
            .putBoolean("state", true)
            .commit()

        assertFalse(account.getInstance(ForceUpdatePreferences::class.java).state)
    }
}
