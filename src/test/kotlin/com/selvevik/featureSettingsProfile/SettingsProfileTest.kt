/*
 * Checks that the profile-editing view model marks the whole profile invalid while either the
 * email or the phone fails validation. setUp starts the stub server, stores a current account with
 * a first and last name, then builds the view model in a Toothpick sub-scope opened under the app,
 * account and activity scopes, with the modules it needs installed. It waits until the state
 * carries the stored first name. Actions go in through forward, and results are read back from
 * currentState through account().
 */
package com.selvevik.featureSettingsProfile

import android.app.Application
import androidx.activity.ComponentActivity
import com.selvevik.core.di.DI
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureDataAccounts.AccountsDataModule
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureSettingsProfile.presentation.SettingsProfileViewModel
import com.selvevik.featureSettingsProfile.presentation.VmAction
import com.selvevik.featureSettingsProfile.presentation.VmState
import com.selvevik.featureSettingsProfile.presentation.model.AccountUiModel
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.shareui.ContextString
import com.selvevik.stubserver.StubServer
import com.selvevik.validator.ValidatorModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.ktp.KTP

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsProfileTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private lateinit var store: AccountsStore
    private lateinit var viewModel: SettingsProfileViewModel

    @Before
    fun setUp() {
        server.start()
        scopes = SettingsScopes(server)
        store = scopes.currentAccount("alice@example.com", "Alice", "Hansen")
        viewModel = KTP.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE, DI.ACTIVITY_SCOPE)
            .openSubScope("settings_profile_view_model_scope")
            .installModules(SettingsProfileModule(), ValidatorModule(), AccountsDataModule(), GalleryModule())
            .getInstance(SettingsProfileViewModel::class.java)
        // Tests start from the loaded account state rather than from whatever state the view model
        // emits before loading.
        awaitMain { account()?.fName?.value == "Alice" }
    }

    @After
    fun tearDown() {
        scopes.close()
        server.stop()
    }

    /**
     * Null whenever the current state is not AccountModel, for example before loading ends.
     */
    private fun account(): AccountUiModel? = (viewModel.currentState as? VmState.AccountModel)?.account

    @Test
    fun aBadEmailOrPhoneKeepsTheProfileFromBeingSaved() {
        viewModel.forward(VmAction.ValidateEmail("alice@"))
        // The wait needs both conditions, so a state that already holds the new text but has no
        // error yet does not end it.
        awaitMain { account()!!.email.value == "alice@" && account()!!.email.error.isNotEmpty }
        assertFalse(account()!!.email.valid)
        // A single invalid field makes isValid false for the whole account.
        assertFalse(account()!!.isValid)

        viewModel.forward(VmAction.ValidateEmail("alice@example.org"))
        // Fixing the email alone brings isValid back to true, since the phone has not been touched
        // yet.
        awaitMain { account()!!.email.valid }
        assertTrue(account()!!.isValid)

        // A phone number with far too many digits must fail, making the profile invalid again even
        // though the email is now valid.
        viewModel.forward(VmAction.ValidatePhone("+4790000000000000000000000"))
        awaitMain { account()!!.phone.error.isNotEmpty }
        assertFalse(account()!!.phone.valid)
        assertFalse(account()!!.isValid)
    }
}
