package com.selvevik.feature.account

import android.app.Application
import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatButton
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.feature.account.create.R
import com.selvevik.feature.account.create.presentation.AccountCreateFragment
import com.selvevik.featureGallery.data.Repository
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.shareui.views.input.InputField
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.ktp.KTP
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountCreateTest {

    private val server = StubServer(0).apply { start() }
    private val scopes = SettingsScopes(server)
    private val opened = mutableListOf<String>()

    @After
    fun tearDown() {
        scopes.close()
        server.stop()
    }

    /** Bob signed in with no name yet, and a main router that records the screens it opens. */
    private fun bobWithoutAName(): AccountsStore {
        val store = scopes.currentAccount("bob@example.com", "", "")
        scopes.app.getInstance(GlobalRouter::class.java).mainRouter = object : MainNavigator {
            override fun openChats() {
                opened += "chats"
            }
        }
        return store
    }

    @Test
    fun theNameTypedIsSavedAndTheChatsOpen() {
        val store = bobWithoutAName()

        val view = host(AccountCreateFragment()).requireView()
        val create = view.findViewById<AppCompatButton>(R.id.btnCreateProfile)
        view.findViewById<InputField>(R.id.etFirstName).setText("Robert")
        assertFalse(create.isEnabled)
        view.findViewById<InputField>(R.id.etLastName).setText("Berg")
        create.performClick()
        awaitMain { opened.isNotEmpty() }

        assertEquals(listOf("chats"), opened)
        val account = store.getCurrentUserAccount()!!
        assertEquals("Robert" to "Berg", account.firstName to account.lastName)
    }

    @Test
    fun aPickedAvatarBecomesTheAccountsPhoto() {
        val store = bobWithoutAName()
        val view = host(AccountCreateFragment()).requireView()
        // The avatar picker keeps the chosen photo's path in the screen's scope
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "bob.jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        KTP.openScopes("ACCOUNT_SCOPE", "account_create_view_model_scope").getInstance(Repository::class.java)
            .updateAvatarPath(photo.absolutePath).blockingGet()

        view.findViewById<InputField>(R.id.etFirstName).setText("Robert")
        view.findViewById<InputField>(R.id.etLastName).setText("Berg")
        view.findViewById<AppCompatButton>(R.id.btnCreateProfile).performClick()
        awaitMain { opened.isNotEmpty() }

        val uploaded = scopes.server.photo("bob@example.com")
        assertNotNull(uploaded)
        assertEquals(uploaded, store.getCurrentUserAccount()!!.photo)
    }
}
