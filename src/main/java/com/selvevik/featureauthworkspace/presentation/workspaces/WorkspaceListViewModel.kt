/*
 * Drives the workspace selection screen after authentication by turning each incoming action into
 * a use-case call, a navigation step or a dialog. Use-case results become AuthWorkspaceState
 * values through updateState, and failures from all three use cases go to the shared detectError
 * handler. loadWorkspaceData must succeed before updateWorkspace, because it fills
 * authMethodValue, which every later list state reuses as its email.
 */
package com.selvevik.featureauthworkspace.presentation.workspaces

import com.selvevik.featureauthworkspace.data.model.AuthMethodData
import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase
import com.selvevik.featureauthworkspace.domain.SignInToAvailableWorkspace
import com.selvevik.featureauthworkspace.domain.UpdateWorkspaceUseCase
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.BaseWorkspaceAuthViewModel
import com.selvevik.shareui.create
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.formatPhoneNumber

import toothpick.InjectConstructor

/**
 * The three use cases are passed both to this class and to the base view model, so the base class
 * and this class work with the same instances.
 */
@InjectConstructor
class WorkspaceListViewModel(
    private val getWorkspaceDataUseCase: GetWorkspaceDataUseCase,
    private val updateWorkspaceUseCase: UpdateWorkspaceUseCase,
    private val signInToAvailableWorkspace: SignInToAvailableWorkspace,
    private val uiMapper: UiMapper
) : BaseWorkspaceAuthViewModel(
    getWorkspaceDataUseCase,
    updateWorkspaceUseCase,
    signInToAvailableWorkspace
) {

    /**
     * Holds the login identifier shown on the screen: a formatted phone number or the plain email.
     * It stays empty until loadWorkspaceData succeeds, so a list built by updateWorkspace before
     * then carries an empty email.
     */
    var authMethodValue: String = ""

    /**
     * Each handled action maps to one private operation or router call, and any other action type
     * is ignored.
     */
    override fun hold(action: AuthWorkspaceAction) {
        when (action) {
            is AuthWorkspaceAction.WorkspaceData -> loadWorkspaceData()
            is AuthWorkspaceAction.UpdateWorkspace -> updateWorkspace(action.workspaceId)
            is AuthWorkspaceAction.SignInToAvailableWorkspace -> signInToAvailableWorkspace()
            is AuthWorkspaceAction.CreateWorkspace -> router.authRouter.openCreateWorkspace()
            is AuthWorkspaceAction.CancelWorkspaceCreation -> showCancelWorkspaceCreationDialog()
            else -> {}
        }
    }

    private fun loadWorkspaceData() {
        getWorkspaceDataUseCase.execute(
            request = GetWorkspaceDataUseCase.Request,
            onSuccess = {
                authMethodValue = when (it.authMethod.type) {
                    // The when has no else branch, so it must cover every TypeEnum value; only
                    // phone values are reformatted.
                    AuthMethodData.TypeEnum.PHONE -> it.authMethod.value.formatPhoneNumber()
                    AuthMethodData.TypeEnum.EMAIL -> it.authMethod.value
                }
                if (it.workspacesInfo.isNotEmpty()) {
                    // Any non-empty result sets haveSelectedWorkspaces to true without checking
                    // the items' isSelected flags.
                    updateState(
                        AuthWorkspaceState.WorkspaceList(
                            email = authMethodValue,
                            itemDisplayUiModel = uiMapper.toWorkspaceUi(it.workspacesInfo),
                            haveSelectedWorkspaces = true
                        )
                    )
                } else {
                    // An empty list gives a state that carries only the identifier and no items.
                    updateState(AuthWorkspaceState.EmptyWorkspaceList(authMethodValue))
                }
            },
            onError = ::detectError
        )
    }

    private fun updateWorkspace(workspaceId: Long) {
        updateWorkspaceUseCase.execute(
            request = UpdateWorkspaceUseCase.Request(workspaceId = workspaceId),
            onSuccess = {
                val selectedWorkspace = it.filter { workspace ->
                    workspace.isSelected
                }
                updateState(
                    AuthWorkspaceState.WorkspaceList(
                        email = authMethodValue,
                        itemDisplayUiModel = uiMapper.toWorkspaceUi(it),
                        haveSelectedWorkspaces = selectedWorkspace.isNotEmpty()
                    )
                )
            },
            onError = ::detectError
        )
    }

    private fun signInToAvailableWorkspace() {
        signInToAvailableWorkspace.execute(
            request = SignInToAvailableWorkspace.Request,
            onSuccess = { goToNextScreen ->
                if (goToNextScreen) {
                    // A false result from the use case leaves the user on this screen with no
                    // state change.
                    router.mainRouter.openSplashScreen()
                }

            },
            onError = ::detectError
        )
    }

    private fun showCancelWorkspaceCreationDialog() {
        // Confirming calls backToMarked to leave workspace creation, while cancelling only closes
        // the dialog.
        router.dialogRouter.showAlertDialog(
            title = StringResources.create(com.selvevik.featureauthworkspace.R.string.mob_close_workspace_creation),
            message = "".create(),
            ok = StringResources.create(com.selvevik.featureauthworkspace.R.string.mob_close_and_exit),
            okColor = com.selvevik.featureauthworkspace.R.attr.colorSystemDanger,
            cancel = StringResources.create(com.selvevik.featureauthworkspace.R.string.mobile_common_button_cancel),
            callbackOk = {
                router.backToMarked()
            },
            callbackCancel = {}
        )
    }
}
