/*
 * Exercises the sign-in methods flow through its view models and list fragment against a stub
 * server. Main navigation and alerts are replaced by recorders: each opened screen adds a label to
 * `opened`, and each alert's OK callback is queued in `confirmations`. View models come from named
 * scopes opened in the app's order. Errors are collected by observing a view model with a plain
 * activity as the lifecycle owner. Sign-in ways are read back from AccountControllerApi as a value
 * and a main flag.
 */
package com.selvevik.featureSettingsAuthMethods

import android.app.Application
import android.view.View
import androidx.activity.ComponentActivity
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureSettingsAuthMethods.presentation.BaseSettingsAuthMethodsViewModel
import com.selvevik.featureSettingsAuthMethods.presentation.VmAction
import com.selvevik.featureSettingsAuthMethods.presentation.VmState
import com.selvevik.featureSettingsAuthMethods.presentation.code.SettingsAuthMethodCodeViewModel
import com.selvevik.featureSettingsAuthMethods.presentation.email.SettingsEmailAuthMethodViewModel
import com.selvevik.featureSettingsAuthMethods.presentation.list.SettingsAuthMethodsFragment
import com.selvevik.featureSettingsAuthMethods.presentation.list.SettingsAuthMethodsViewModel
import com.selvevik.featureSettingsAuthMethods.presentation.model.AuthMethodUIModel
import com.selvevik.featureSettingsAuthMethods.presentation.phone.SettingsPhoneAuthMethodViewModel
import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.settings.SettingsScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.settings.row
import com.selvevik.shareui.ContextString
import com.selvevik.shareui.StringResources
import com.selvevik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.KTP

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsAuthMethodsTest {

    private val server = StubServer(0)
    private lateinit var scopes: SettingsScopes
    private val opened = mutableListOf<String>()
    private val confirmations = mutableListOf<() -> Unit>()

    private lateinit var owner: ComponentActivity

    @Before
    fun setUp() {
        // A set-up ComponentActivity, used here only as the lifecycle owner for the error
        // observers.
        owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        server.start()
        scopes = SettingsScopes(server)
        scopes.app.getInstance(GlobalRouter::class.java).apply {
            mainRouter = object : MainNavigator {
                override fun openSettingsEmailAuthMethod() { opened += "email" }
                override fun openSettingsPhoneAuthMethod() { opened += "phone" }
                override fun openSettingsAuthMethodCode() { opened += "code" }
            }
            dialogRouter = object : DialogNavigator {
                override fun showAlertDialog(
                    title: StringResources, messages: List<StringResources>, cancelable: Boolean, ok: StringResources,
                    okColor: Int, cancel: StringResources, callbackOk: (() -> Unit)?, callbackCancel: (() -> Unit)?
                ) {
                    // `callbackOk!!` makes an alert without an OK action fail the test at once.
                    confirmations += callbackOk!!
                }
            }
        }
    }

    @After
    fun tearDown() {
        scopes.close()
        server.stop()
    }

    /** The scopes a sign-in methods screen opens: country data, the shared flow, then the screen's own. */
    private inline fun <reified T : ViewModel> screen(name: String): T = flow().openSubScope(name).getInstance(T::class.java)

    /**
     * The chain runs ACCOUNT_SCOPE, then country data, then the flow scope, each opened by name.
     * Toothpick returns a scope that is already open under a name, so screens opened one after
     * another share the same flow scope.
     */
    private fun flow(): Scope = KTP.openScopes("ACCOUNT_SCOPE")
        .openSubScope("data_country_scope")
        .installModules(CountryDataModule())
        .openSubScope("settings_auth_methods_view_model_scope")
        .installModules(SettingsAuthMethodsModule())

    /**
     * Each way as a pair of its value and whether it is the main one, in the order the server
     * returns them.
     */
    private fun ways(): List<Pair<String?, Boolean>> = KTP.openScope("ACCOUNT_SCOPE")
        .getInstance(AccountControllerApi::class.java).getAllSignInTypes().blockingGet().map { it.value to it.main }

    /**
     * The returned list grows as the view model posts errors, so a test waits on its size.
     */
    private fun errors(viewModel: BaseSettingsAuthMethodsViewModel): MutableList<VmState> {
        val errors = mutableListOf<VmState>()
        viewModel.observeErrorState(owner) { errors += it }
        return errors
    }

    private fun verify(code: String): SettingsAuthMethodCodeViewModel {
        val viewModel = screen<SettingsAuthMethodCodeViewModel>("settings_auth_method_code_view_model_scope")
        // VerifyCode is forwarded only once the code screen shows its verification data.
        awaitMain { viewModel.currentState is VmState.ShowVerificationCodeData }
        viewModel.forward(VmAction.VerifyCode(code))
        return viewModel
    }

    @Test
    fun theListShowsTheMainEmailAsFixedAndOffersAPhone() {
        // Alice signs in by email, so her email is the main way and cannot be changed.
        scopes.account(scopes.signIn("alice@example.com"))
        val fragment = host(SettingsAuthMethodsFragment.newInstance())
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rvItems)
        // Two rows: the email and the add-phone row.
        awaitMain { rows.adapter!!.itemCount == 2 }

        val email = rows.row(0)
        assertEquals("alice@example.com", email.findViewById<TextView>(R.id.tvEmail).text.toString())
        // The main email has no arrow, and clicking it records nothing, so only the add-phone
        // click shows up in `opened`.
        assertFalse(email.findViewById<View>(R.id.ivEmailArrow).isShown)
        email.findViewById<View>(R.id.llEmail).performClick()
        rows.row(1).findViewById<View>(R.id.flAddPhone).performClick()

        awaitMain { opened.isNotEmpty() }
        assertEquals(listOf("phone"), opened)
    }

    @Test
    fun anEmailIsAddedWithTheCodeSentToIt() {
        // An account signed in by phone gets the email flow when it adds a way.
        scopes.account(scopes.signIn("4790000003"))
        screen<SettingsAuthMethodsViewModel>("settings_auth_methods_list_view_model_scope").forward(VmAction.AddEmailAuthMethod)
        awaitMain { opened == listOf("email") }

        val email = screen<SettingsEmailAuthMethodViewModel>("settings_email_auth_method_view_model_scope")
        // An email that is still being added has nothing to remove, so the remove action is off.
        awaitMain { (email.currentState as? VmState.ShowEmail)?.removeEmailAuthMethodEnabled == false }
        email.forward(VmAction.SendCodeToEmail("carol@example.com"))
        awaitMain { opened == listOf("email", "code") }

        // The code the stub server sent to carol is entered on the code screen.
        verify(server.lastCode("carol@example.com"))
        awaitMain { ways().any { it.first == "carol@example.com" } }
        // The phone stays the main way, and the new email is added after it as a non-main way.
        assertEquals(listOf("4790000003" to true, "carol@example.com" to false), ways())
    }

    @Test
    fun aBadOrTakenEmailAndAWrongCodeAreRefused() {
        scopes.account(scopes.signIn("4790000003"))
        val email = screen<SettingsEmailAuthMethodViewModel>("settings_email_auth_method_view_model_scope")
        val emailErrors = errors(email)

        // An address with no top-level domain is refused as invalid.
        email.forward(VmAction.SendCodeToEmail("carol@example"))
        awaitMain { emailErrors.isNotEmpty() }
        email.forward(VmAction.SendCodeToEmail("bob@example.com"))
        awaitMain { emailErrors.size == 2 }
        assertEquals(
            listOf(
                VmState.EmailError(ContextString(R.string.mobile_authorization_invalid_email)),
                VmState.EmailError(ContextString(R.string.mobile_auth_ways_not_unique_email))
            ),
            emailErrors
        )

        email.forward(VmAction.SendCodeToEmail("carol@example.com"))
        awaitMain { opened.lastOrNull() == "code" }
        // "00000" is a wrong code: an error is posted, and the ways stay as they were.
        val codeErrors = errors(verify("00000"))
        awaitMain { codeErrors.isNotEmpty() }
        assertEquals(listOf("4790000003" to true), ways())
    }
}
