/*
 * Sign-in tests that drive the view models directly through SignInScopes against the StubServer,
 * with no fragments. They cover several paths: a code sent by email and by phone, wrong and
 * malformed input, and toggling the workspace selection. They also cover reading a code from a
 * message, creating a workspace with its owner profile, and following personal and public invite
 * links. Each test builds its own SignInScopes and closes it afterwards. Assertions read the
 * navigation labels in `opened`, the states and errors gathered by Observed, the codes and invite
 * links the server records, and the accounts store.
 */
package com.selvevik.featureauthworkspace

import android.app.Application
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureCountrySelect.SELECT_COUNTRY_VIEW_MODEL_SCOPE
import com.selvevik.featureCountrySelect.SelectCountryModule
import com.selvevik.featureCountrySelect.presentation.SelectCountryViewModel
import com.selvevik.featureCountrySelect.presentation.VmAction
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.account.WorkspaceCreateAccountViewModel
import com.selvevik.featureauthworkspace.presentation.code.WorkspaceCodeViewModel
import com.selvevik.featureauthworkspace.presentation.create.WorkspaceCreateViewModel
import com.selvevik.featureauthworkspace.presentation.input.WorkspaceInputViewModel
import com.selvevik.featureauthworkspace.presentation.invite.WorkspaceInviteByLinkViewModel
import com.selvevik.featureauthworkspace.presentation.invitepersonal.WorkspaceInviteByPersonalLinkViewModel
import com.selvevik.featureauthworkspace.presentation.model.CreateWorkspaceUiModel
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceUiModel
import com.selvevik.network.R
import com.selvevik.network.api.apis.InviteControllerApi
import com.selvevik.network.api.models.InviteViaEmailRequest
import com.selvevik.network.configuration.INetworkConfiguration
import com.selvevik.network.openNetworkScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick
import toothpick.ktp.KTP

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkspaceSignInTest {

    private lateinit var app: SignInScopes

    @Before
    fun setUp() {
        app = SignInScopes()
    }

    @After
    fun tearDown() = app.close()

    @Test
    fun anEmailAddressGetsACodeAndTheCodeScreenOpens() {
        app.sendCodeTo("alice@example.com")

        assertEquals(listOf("code"), app.opened)
        // The issued code is exactly five digits.
        assertTrue(app.server.lastCode("alice@example.com").matches(Regex("\\d{5}")))
    }

    @Test
    fun theCodeListsTheWorkspacesAndSignsIntoThePickedOnes() {
        app.sendCodeTo("bob@example.com")
        app.enterCode(app.server.lastCode("bob@example.com"))
        assertEquals(listOf("code", "workspaces"), app.opened)

        val (list, observed) = app.workspaceList()
        // After loading, the last state is the list: item 0 is the create-workspace entry and item
        // 1 is the seeded workspace, which starts selected.
        val shown = observed.states.last() as AuthWorkspaceState.WorkspaceList
        assertEquals("bob@example.com", shown.email)
        assertTrue(shown.haveSelectedWorkspaces)
        assertTrue(shown.itemDisplayUiModel.first() is CreateWorkspaceUiModel)
        val workspace = shown.itemDisplayUiModel[1] as WorkspaceUiModel
        assertEquals("Selvevik", workspace.name)
        assertTrue(workspace.isSelected)

        list.forward(AuthWorkspaceAction.SignInToAvailableWorkspace)
        // Signing in ends when the main navigator opens the splash screen.
        awaitMain { app.opened.last() == "splash" }

        val account = app.accounts.getCurrentUserAccount()!!
        assertEquals("Selvevik", account.spaceName)
        assertEquals(workspace.workspaceId, account.spaceId)
        assertTrue(account.token.isNotBlank())
        // Exactly one session was started, for the account now current.
        assertEquals(listOf(account.id), app.sessions.map { it?.id })
    }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneStillWorks() {
        app.sendCodeTo("alice@example.com")
        val code = app.server.lastCode("alice@example.com")
        // Always differs from the real code: if the real code is "11111", the wrong one is
        // "22222".
        val wrong = if (code == "11111") "22222" else "11111"

        val refused = app.enterCode(wrong)
        // One error state and no navigation, so the code screen stays put.
        assertEquals(listOf<AuthWorkspaceState>(AuthWorkspaceState.Error(R.string.mobile_phone_code_invalid)), refused.errors)
        assertEquals(listOf("code"), app.opened)

        app.enterCode(code)
        // The right code is still accepted after a refusal.
        assertEquals(listOf("code", "workspaces"), app.opened)
    }

    @Test
    fun aPhoneNumberGetsItsCodeUnderTheCallingCodePickedOnTheCountryScreen() {
        val input = app.viewModel(WORKSPACE_INPUT_MODEL_SCOPE, WorkspaceInputViewModel::class.java)
        val observed = Observed(input)
        // The first state is awaited so that the later country selection shows up as a new state.
        awaitMain { observed.states.isNotEmpty() }

        // The country view model is opened under the same ACCOUNT_SCOPE/data_country_scope chain
        // that workspaceScope uses.
        KTP.openScopes("ACCOUNT_SCOPE", "data_country_scope").installModules(CountryDataModule())
            .openSubScope(SELECT_COUNTRY_VIEW_MODEL_SCOPE).installModules(SelectCountryModule())
            .getInstance(SelectCountryViewModel::class.java)
            .forward(VmAction.SelectedCountryCode("+47", "NO", "Norway", ""))
        // The cast requires the last state to be ShowAuthMethods, with the phone code ending in
        // the chosen calling code.
        awaitMain { (observed.states.last() as AuthWorkspaceState.ShowAuthMethods).authPhone.code!!.endsWith(" +47") }

        input.forward(AuthWorkspaceAction.UpdatePhone("90000003"))
        input.forward(AuthWorkspaceAction.SendCodeToPhone)
        awaitMain { app.opened.isNotEmpty() }

        assertEquals(listOf("code"), app.opened)
        // The server keys the code by the calling code's digits followed by the number: "+47" and
        // "90000003" give "4790000003".
        assertNotNull(app.server.lastCode("4790000003"))
    }

    @Test
    fun aMalformedEmailIsRefusedAndNoCodeIsSent() {
        val observed = app.sendCodeTo("alice.example.com")

        // An address with no "@" yields a single error. Nothing opens and the server records no
        // code for it.
        assertEquals(listOf<AuthWorkspaceState>(AuthWorkspaceState.Error(R.string.mobile_authorization_invalid_email)), observed.errors)
        assertTrue(app.opened.isEmpty())
        assertNull(app.server.lastCode("alice.example.com"))
    }

    @Test
    fun unpickingTheOnlyWorkspaceLeavesNothingToSignInTo() {
        app.sendCodeTo("alice@example.com")
        app.enterCode(app.server.lastCode("alice@example.com"))
        val (list, observed) = app.workspaceList()
        // Item 1 of the list is the seeded workspace; item 0 is the create entry.
        val id = ((observed.states.last() as AuthWorkspaceState.WorkspaceList).itemDisplayUiModel[1] as WorkspaceUiModel).workspaceId

        // UpdateWorkspace toggles the selection. The first call unselects the workspace and
        // publishes a second state; the second call selects it again and publishes a third.
        list.forward(AuthWorkspaceAction.UpdateWorkspace(id))
        awaitMain { observed.states.size == 2 }
        val unpicked = observed.states.last() as AuthWorkspaceState.WorkspaceList
        assertEquals(false, unpicked.haveSelectedWorkspaces)
        assertEquals(false, (unpicked.itemDisplayUiModel[1] as WorkspaceUiModel).isSelected)

        list.forward(AuthWorkspaceAction.UpdateWorkspace(id))
        awaitMain { observed.states.size == 3 }
        assertEquals(true, (observed.states.last() as AuthWorkspaceState.WorkspaceList).haveSelectedWorkspaces)
    }

    @Test
    fun aCodeCopiedAfterTheScreenOpenedIsOffered() {
        val codeScreen = app.viewModel(WORKSPACE_CODE_MODEL_SCOPE, WorkspaceCodeViewModel::class.java)
        val observed = Observed(codeScreen)

        // The same message is parsed twice, then a different one. The expected errors hold only
        // ConfirmationCode("90417"), so no code from the repeated first message is offered.
        codeScreen.forward(AuthWorkspaceAction.ParseMessage("Your code is 48213"))
        codeScreen.forward(AuthWorkspaceAction.ParseMessage("Your code is 48213"))
        codeScreen.forward(AuthWorkspaceAction.ParseMessage("Selvevik: 90417 is your code, 5 minutes"))
        awaitMain { observed.errors.isNotEmpty() }

        assertEquals(listOf<AuthWorkspaceState>(AuthWorkspaceState.ConfirmationCode("90417")), observed.errors)
    }

    @Test
    fun anAddressWithoutWorkspacesCreatesOneAndItsProfile() {
        app.sendCodeTo("dave@example.com")
        app.enterCode(app.server.lastCode("dave@example.com"))
        val (list, observed) = app.workspaceList()
        // An address with no workspaces gets the empty-list state carrying that address.
        assertEquals(AuthWorkspaceState.EmptyWorkspaceList("dave@example.com"), observed.states.last())

        list.forward(AuthWorkspaceAction.CreateWorkspace)
        // The create screen needs its own modules plus the gallery module, installed on its screen
        // scope.
        val create = app.workspaceScope(WORKSPACE_CREATE_MODEL_SCOPE).installModules(WorkspaceCreateModule(), GalleryModule())
            .getInstance(WorkspaceCreateViewModel::class.java)
        create.forward(AuthWorkspaceAction.UpdateWorkspaceInfo("Fjord", "Boats and ropes"))
        // Sending the workspace name and description moves on to the account screen.
        awaitMain { app.opened.last() == "create account" }

        val profile = app.workspaceScope(WORKSPACE_CREATE_USER_MODEL_SCOPE)
            .installModules(WorkspaceCreateAccountModule(), GalleryModule())
            .getInstance(WorkspaceCreateAccountViewModel::class.java)
        profile.forward(AuthWorkspaceAction.SignInToNewWorkspace("Dave", "Berg", "Skipper", null, null))
        awaitMain { app.opened.last() == "splash" }

        // The full navigation order, from the code screen through to splash.
        assertEquals(listOf("code", "workspaces", "create workspace", "create account", "splash"), app.opened)
        val account = app.accounts.getCurrentUserAccount()!!
        assertEquals("Fjord", account.spaceName)
        assertEquals("Boats and ropes", account.spaceDesc)
        assertEquals("Dave", account.firstName)
        // Whoever creates the workspace becomes its OWNER.
        assertEquals(UserAccount.Role.OWNER, account.role)
    }

    @Test
    fun aPersonalInviteSignsTheInviteeUpIntoTheInvitingWorkspace() {
        app.signIn("alice@example.com")
        val alice = app.accounts.getCurrentUserAccount()!!
        // A separate network scope carrying the signed-in member's token sends an email invite.
        // blockingAwait holds the test until the call completes.
        openNetworkScope("ALICE", configuration(alice.token)).getInstance(InviteControllerApi::class.java)
            .inviteViaEmail(InviteViaEmailRequest(listOf("erin@example.com"))).blockingAwait()
        // Cleared so that only navigation caused by the invite link is counted.
        app.opened.clear()

        // Only resolving the view model is needed: no action is forwarded, yet it navigates using
        // the link passed to InviteLinkModule.
        app.workspaceScope(WORKSPACE_AUTH_BY_LINK_MODEL_SCOPE)
            .installModules(InviteLinkModule(app.server.lastInviteLink("erin@example.com")))
            .getInstance(WorkspaceInviteByLinkViewModel::class.java)
        awaitMain { app.opened.isNotEmpty() }
        assertEquals(listOf("personal invite"), app.opened)

        val landing = app.viewModel(WORKSPACE_AUTH_BY_PERSONAL_LINK_MODEL_SCOPE, WorkspaceInviteByPersonalLinkViewModel::class.java)
        val shown = Observed(landing)
        awaitMain { shown.states.isNotEmpty() }
        // The landing screen shows the inviting workspace's name and the invitee's address.
        val info = (shown.states.last() as AuthWorkspaceState.WorkspaceInfo).uiModel
        assertEquals("Selvevik" to "erin@example.com", info.name to info.email)

        landing.forward(AuthWorkspaceAction.SendCodeToEmail)
        awaitMain { app.opened.last() == "code" }
        app.enterCode(app.server.lastCode("erin@example.com"))
        // After the code, the invitee goes straight to profile creation instead of the workspace
        // list.
        assertEquals("create account", app.opened.last())

        val profile = app.workspaceScope(WORKSPACE_CREATE_USER_MODEL_SCOPE)
            .installModules(WorkspaceCreateAccountModule(), GalleryModule())
            .getInstance(WorkspaceCreateAccountViewModel::class.java)
        profile.forward(AuthWorkspaceAction.SignInToNewWorkspace("Erin", "Lie", "", null, null))
        awaitMain { app.opened.last() == "splash" }

        val erin = app.accounts.getCurrentUserAccount()!!
        assertEquals("Erin" to alice.spaceId, erin.firstName to erin.spaceId)
        // The store now holds two accounts: the inviter's and the invitee's, the latter current
        // and in the inviter's workspace.
        assertEquals(2, app.accounts.getUserAccounts().size)
    }

    @Test
    fun inviteLinksOpenTheScreenOfTheirKind() {
        app.signIn("alice@example.com")
        // The public link is taken from the signed-in account.
        val publicLink = app.accounts.getCurrentUserAccount()!!.workspaceInviteLink
        app.opened.clear()

        // The public link leads to "public invite", and an unknown invite path leads to "splash".
        for (link in listOf(publicLink, app.server.baseUrl + "invite/no-such-invite")) {
            // each link opens a new screen; the previous screen's scope closes with it
            Toothpick.closeScope(WORKSPACE_AUTH_BY_LINK_MODEL_SCOPE)
            app.workspaceScope(WORKSPACE_AUTH_BY_LINK_MODEL_SCOPE)
                .installModules(InviteLinkModule(link))
                .getInstance(WorkspaceInviteByLinkViewModel::class.java)
            // Each link must add one label before the next link is tried.
            val before = app.opened.size
            awaitMain { app.opened.size > before }
        }

        assertEquals(listOf("public invite", "splash"), app.opened)
    }

    /**
     * Same server paths as SignInScopes' configuration, but carrying the given access token.
     */
    private fun configuration(accessToken: String) = object : INetworkConfiguration {
        override var token: String? = accessToken
        override var serverPath = app.server.baseUrl
        override var serverPathAuth = app.server.baseUrl
        override var serverPathUpload = app.server.baseUrl
        override var serverPathPusher = app.server.baseUrl + "api/v1/events"
        override var serverPathExternal = app.server.baseUrl
        override val secondaryTokens: List<String>? = null
    }
}
