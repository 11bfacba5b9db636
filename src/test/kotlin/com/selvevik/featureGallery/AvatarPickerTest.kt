/*
 * Tests the avatar selector as account creation hosts it, against a stub server. setUp starts the
 * server and opens the app scope with recording routers. It then signs in through the real
 * authorization API to get a token and opens the account network scope with that token. Below that
 * it opens the view-model scope with GalleryModule and grants storage permissions. The test hosts
 * the selector and sets an avatar path, then deletes it through the recorded dialog callback.
 * Last, it runs the workspace avatar use case with a blank path.
 */
package com.selvevik.featureGallery

import android.Manifest
import android.app.Application
import android.view.View
import com.selvevik.featureGallery.domain.SaveWorkspaceAvatarUseCase
import com.selvevik.featureGallery.presentation.selector.ImageSelectorFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick

/**
 * The avatar picker as account creation embeds it: deleting the avatar and the empty workspace
 * avatar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvatarPickerTest {

    private val server = StubServer(0)
    private val main = RecordingMainRouter()
    private val dialog = RecordingDialogRouter()
    private lateinit var parent: Scope

    /**
     * Every server path points at the stub server; the pusher path is the base URL plus
     * api/v1/events. A null token is used for signing in, and the obtained token for the account
     * scope.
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

    /**
     * Signing in takes three calls in order. Sending the code returns a hash, and the stub server
     * exposes the code it sent. Verifying with the code and hash lists the available workspaces.
     * Signing in to all of them returns one result per workspace, and the first result's access
     * token is used.
     */
    private fun signIn(): String {
        val auth = openNetworkScope("SIGN_IN", configuration(null)).getInstance(AuthorizationControllerV2Api::class.java)
        val way = AuthWay(AuthWay.TypeEnum.EMAIL, "alice@example.com")
        val hash = auth.sendCode1(SendSignInCodeRequest(way, "test")).blockingGet().hash
        val code = server.lastCode("alice@example.com")
        val workspaces = auth.verifyCode1(VerifyCodeRequestV2(way, code, hash)).blockingGet().availableWorkspaces
        return auth.signInToWorkspaces1(
            SignInToWorkspacesRequestV2(way, "test", hash, code, workspaces.map { it.id })
        ).blockingGet().first().accessToken
    }

    @Before
    fun setUp() {
        server.start()
        openAppScope(main, dialog)
        // The token has to be obtained before this scope opens, since its configuration is built
        // once here with that token.
        openNetworkScope("ACCOUNT_SCOPE", configuration(signIn()))
        // The child scope's name is the one passed to ImageSelectorFragment.newInstance, so the
        // selector and this test share GalleryModule's bindings.
        parent = Toothpick.openScopes("ACCOUNT_SCOPE", "account_create_view_model_scope").installModules(GalleryModule())
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        // Toothpick.reset closes every open scope, including the app scope that openAppScope
        // opened.
        Toothpick.reset()
        server.stop()
    }

    @Test
    fun deletingTheAvatarClearsItAndAnEmptyWorkspaceAvatarDoesNotCount() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val selector = ImageSelectorFragment.newInstance("account_create_view_model_scope")
        // commitNow attaches the selector at once, so requireView works on the following lines.
        activity.supportFragmentManager.beginTransaction().add(activity.containerId, selector).commitNow()
        val repository = parent.getInstance(com.selvevik.featureGallery.data.Repository::class.java)
        // An avatar path is set so that the selector's menu also offers deleting it.
        repository.updateAvatarPath("/avatar.jpg").blockingGet()
        // The click is repeated inside the wait. The menu is checked for exactly the gallery and
        // delete items, and the delete item can only appear once the selector has seen the new
        // path.
        awaitMain {
            selector.requireView().findViewById<View>(R.id.tvPhoto).performClick()
            dialog.items.map { it.key } == listOf("key_gallery", "key_delete")
        }

        // Invoking the stored callback with key_delete stands in for tapping the delete row.
        dialog.callback!!("key_delete")
        awaitMain { repository.getAvatarPath().blockingGet().isEmpty() }

        // execute reports its result through the callback, so saved stays null until the use case
        // finishes.
        var saved: Boolean? = null
        parent.getInstance(SaveWorkspaceAvatarUseCase::class.java)
            .execute(SaveWorkspaceAvatarUseCase.Request(" "), { saved = it })
        awaitMain { saved != null }
        // A blank path reports false. The repository still holds that blank string as the
        // workspace avatar path, as the next assertion shows.
        assertFalse(saved!!)
        assertEquals(" ", repository.getWorkspaceAvatarPath().blockingGet())
    }
}
