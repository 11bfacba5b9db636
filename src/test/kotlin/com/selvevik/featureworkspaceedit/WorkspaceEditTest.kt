package com.selvevik.featureworkspaceedit

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureworkspaceedit.presentation.WorkspaceEditFragment
import com.selvevik.people.PeopleScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Toothpick
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkspaceEditTest {

    private val scopes = PeopleScopes()
    private var backToChats = 0
    private val toasts = mutableListOf<String>()

    @Before
    fun setUp() {
        scopes.account("alice@example.com")
        scopes.app.getInstance(GlobalRouter::class.java).mainRouter = object : MainNavigator {
            override fun backToChats() {
                backToChats++
            }

            override fun showToast(text: Int) {
                toasts += RuntimeEnvironment.getApplication().getString(text)
            }
        }
    }

    @After
    fun tearDown() = scopes.close()

    private fun View.field(id: Int) = findViewById<InputFieldWithAnimatedHint>(id).editText!!

    @Test
    fun theNewNameDescriptionAndPhotoAreSavedOnTheServerAndInTheAccount() {
        val fragment = host(WorkspaceEditFragment.newInstance())
        val view = fragment.requireView()
        awaitMain { view.field(R.id.etWorkspaceTitle).text.toString() == "Selvevik" }
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "workspace.jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The photo the embedded selector keeps for the workspace
        Toothpick.openScope("WORKSPACE_EDITING_MODEL_SCOPE").getInstance(com.selvevik.featureGallery.data.Repository::class.java)
            .updateWorkspaceAvatarPath(photo.absolutePath).blockingGet()

        view.field(R.id.etWorkspaceTitle).setText(" Selvevik Crew ")
        view.field(R.id.etWorkspaceDescription).setText("Boats and code")
        view.findViewById<View>(R.id.btnUpdate).performClick()
        awaitMain { backToChats == 1 }

        assertEquals(listOf("The workspace has been updated"), toasts)
        val account = scopes.app.getInstance(AccountsStore::class.java).getCurrentUserAccount()!!
        assertEquals("Selvevik Crew", account.spaceName)
        assertEquals("Boats and code", account.spaceDesc)
        assertTrue(account.spacePhoto!!.startsWith("http"))
        val onServer = scopes.signIn("bob@example.com").workspaceUser
        assertEquals("Selvevik Crew", onServer.workspaceName)
        assertEquals(account.spacePhoto, onServer.workspaceImage)
    }
}
