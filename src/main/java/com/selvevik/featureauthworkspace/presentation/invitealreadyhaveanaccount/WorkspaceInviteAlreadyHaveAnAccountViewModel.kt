/*
 * Drives the screen shown when an invited user already has an account. On creation it loads the
 * workspace data, then checks whether any workspace is available, publishes both as account info
 * and caches the auth method and invited workspace id. A LogInWorkspace action uses that cache to
 * look up an account in the workspace. If one is found, it is made current; otherwise the
 * invitation is cleared and a code is sent by phone or email. Every path to the splash screen
 * clears the invitation first.
 */
package com.selvevik.featureauthworkspace.presentation.invitealreadyhaveanaccount

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper
import com.selvevik.featureauthworkspace.data.model.AuthMethodData
import com.selvevik.featureauthworkspace.domain.AnyWorkspaceAvailableUseCase
import com.selvevik.featureauthworkspace.domain.ClearInvitationUseCase
import com.selvevik.featureauthworkspace.domain.GetAccountUseCase
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase
import com.selvevik.featureauthworkspace.domain.SendCodeToEmailUseCase
import com.selvevik.featureauthworkspace.domain.SendCodeToPhoneUseCase
import com.selvevik.featureauthworkspace.domain.SetCurrentAccountUseCase
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.BaseWorkspaceAuthViewModel

import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceInviteAlreadyHaveAnAccountViewModel(
  private val getWorkspaceDataUseCase: GetWorkspaceDataUseCase,
  private val sendCodeToPhoneUseCase: SendCodeToPhoneUseCase,
  private val sendCodeToEmailUseCase: SendCodeToEmailUseCase,
  private val getAccountUseCase: GetAccountUseCase,
  private val setCurrentAccountUseCase: SetCurrentAccountUseCase,
  internal val anyWorkspaceAvailableUseCase: AnyWorkspaceAvailableUseCase,
  private val clearInvitationUseCase: ClearInvitationUseCase,
  internal val uiMapper: UiMapper
) : BaseWorkspaceAuthViewModel(
  getAccountUseCase,
  getWorkspaceDataUseCase,
  sendCodeToPhoneUseCase,
  sendCodeToEmailUseCase,
  setCurrentAccountUseCase,
  clearInvitationUseCase,
  anyWorkspaceAvailableUseCase
) {

  /**
   * Both fields stay null until both loads in showData succeed. While either is null,
   * LogInWorkspace goes straight to the splash screen without an account lookup.
   */
  private var authMethod: AuthMethodData? = null
  private var workspaceId: Long? = null

  init {
    showData()
  }

  override fun hold(action: AuthWorkspaceAction) {
    val accAction = action as? AuthWorkspaceAction.LogInWorkspace
    if (accAction != null) {
      // These are copied into locals so the null check can smart-cast them, because Kotlin cannot
      // smart-cast a mutable property that a callback might reassign.
      val workspaceId = workspaceId
      val authMethod = authMethod
      if (workspaceId != null && authMethod != null) {
        // A result with an id means the user already has an account in this workspace, so it
        // becomes current. A null id falls back to code-based sign-in with the same auth method.
        getAccountUseCase.execute(
          GetAccountUseCase.Request(
            authMethod.value,
            workspaceId
          ),
          onSuccess = { result ->
            if (result.id != null) setCurrentAccount(result.id!!)
            else sendCode(authMethod)
          }
        )
      } else openSplashScreen()
      return
    }

    // Any action other than these two is ignored.
    val wsAction = action as? AuthWorkspaceAction.SignInToAvailableWorkspace
    if (wsAction != null) {
      openSplashScreen()
      return
    }
  }

  /**
   * The second request starts only after the first succeeds. An error from loading workspace data
   * is passed to detectError.
   */
  private fun showData() {
    getWorkspaceDataUseCase.execute(
      GetWorkspaceDataUseCase.Request,
      onSuccess = { model ->
        anyWorkspaceAvailableUseCase.execute(
          AnyWorkspaceAvailableUseCase.Request,
          onSuccess = { isAnyWorkspace ->
            updateState(
              AuthWorkspaceState.AccountInfo(uiMapper.toAccountInfoUi(model), isAnyWorkspace)
            )
            authMethod = model.authMethod
            workspaceId = model.invitation?.workspaceId
          }
        )
      },
      onError = { exception -> detectError(exception) }
    )
  }

  /**
   * The splash screen opens only when the use case reports true. A false result leaves the user on
   * this screen.
   */
  private fun setCurrentAccount(accountId: Long) {
    setCurrentAccountUseCase.execute(
      SetCurrentAccountUseCase.Request(accountId),
      onSuccess = { success -> if (success) openSplashScreen() }, onError = { exception -> detectError(exception) }
    )
  }

  /**
   * The invitation is cleared before any code is sent. An auth type other than PHONE or EMAIL
   * clears it and then stops without navigating.
   */
  private fun sendCode(authMethod: AuthMethodData) {
    clearInvitationUseCase.execute(
      ClearInvitationUseCase.Request,
      onComplete = {

        when (authMethod.type) {
          AuthMethodData.TypeEnum.PHONE -> sendCodeToPhone(authMethod.value)
          AuthMethodData.TypeEnum.EMAIL -> sendCodeToEmail(authMethod.value)
          else -> {}
        }
      })
  }

  /**
   * The code-input screen opens once sending completes. Failures go to detectError instead.
   */
  private fun sendCodeToPhone(phone: String) {
    sendCodeToPhoneUseCase.execute(
      SendCodeToPhoneUseCase.Request(phone),
      onComplete = { router.authRouter.openAuthInputCode() },
      onError = { exception -> detectError(exception) }
    )
  }

  private fun sendCodeToEmail(email: String) {
    sendCodeToEmailUseCase.execute(
      SendCodeToEmailUseCase.Request(email),
      onComplete = { router.authRouter.openAuthInputCode() },
      onError = { exception -> detectError(exception) }
    )
  }

  /**
   * Navigation waits for the invitation to be cleared, so the splash screen never opens with it
   * still stored.
   */
  private fun openSplashScreen() {
    clearInvitationUseCase.execute(
      ClearInvitationUseCase.Request,
      onComplete = { router.mainRouter.openSplashScreen() }
    )
  }
}
