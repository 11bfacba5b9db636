/*
 * Turns the first creation step's actions into use-case calls. Loading maps the stored create info
 * into a WorkspaceInfo state that fills the form. Submitting is sequential: the avatar path is
 * read first, and only its success starts workspace creation with the title, description and that
 * path. A true creation result opens the workspace account step. Errors from any of the three use
 * cases go to detectError, and cancelling shows a confirmation dialog.
 */
package com.selvevik.featureauthworkspace.presentation.create

import com.selvevik.featureGallery.domain.ReadWorkspaceAvatarUseCase
import com.selvevik.featureauthworkspace.R
import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper
import com.selvevik.featureauthworkspace.domain.CreateWorkspaceUseCase
import com.selvevik.featureauthworkspace.domain.GetWorkspaceDataUseCase
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceAction
import com.selvevik.featureauthworkspace.presentation.AuthWorkspaceState
import com.selvevik.featureauthworkspace.presentation.BaseWorkspaceAuthViewModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create
import toothpick.InjectConstructor

@InjectConstructor
class WorkspaceCreateViewModel(
    private val createWorkspaceUseCase: CreateWorkspaceUseCase,
    private val getWorkspaceDataUseCase: GetWorkspaceDataUseCase,
    private val readAvatarUseCase: ReadWorkspaceAvatarUseCase,
    private val uiMapper: UiMapper
) : BaseWorkspaceAuthViewModel(createWorkspaceUseCase, readAvatarUseCase, getWorkspaceDataUseCase) {

    /**
     * Receives actions forwarded by the fragment; action types not listed here are ignored.
     */
    override fun hold(action: AuthWorkspaceAction) {
        when (action) {
            is AuthWorkspaceAction.WorkspaceData -> loadWorkspaceData()
            is AuthWorkspaceAction.UpdateWorkspaceInfo -> readWorkspaceImageData(action)
            is AuthWorkspaceAction.CancelWorkspaceCreation -> showCancelWorkspaceCreationDialog()
            else -> Unit
        }
    }

    private fun loadWorkspaceData() {
        getWorkspaceDataUseCase.execute(
            request = GetWorkspaceDataUseCase.Request,
            onSuccess = { data ->
                updateState(AuthWorkspaceState.WorkspaceInfo(uiMapper.toWorkspaceInfoUi(data.create.createInfo)))
            },
            onError = { detectError(it) }
        )
    }

    /**
     * Creation runs inside the avatar read's success callback, so a failed read reaches
     * detectError and no create request is sent.
     */
    private fun readWorkspaceImageData(action: AuthWorkspaceAction.UpdateWorkspaceInfo) {
        readAvatarUseCase.execute(
            request = Unit,
            onSuccess = { avatarPath ->
                createWorkspaceData(
                    title = action.title,
                    description = action.description,
                    avatarPath = avatarPath
                )
            },
            onError = { detectError(it) }
        )
    }

    private fun createWorkspaceData(
        title: String,
        description: String,
        avatarPath: String
    ) {
        createWorkspaceUseCase.execute(
            request = CreateWorkspaceUseCase.Request(
                title = title,
                description = description,
                photo = avatarPath
            ),
            onSuccess = { workspaceCreated ->
                if (workspaceCreated) router.authRouter.openCreateWorkspaceAccount()
            },
            onError = { detectError(it) }
        )
    }

    private fun showCancelWorkspaceCreationDialog() {
        // Only the exit button leaves, through router.exit(); the cancel button's callback does
        // nothing, so the form keeps its entered values.
        router.dialogRouter.showAlertDialog(
            title = StringResources.create(R.string.mobile_workspace_creation_cancel),
            message = "".create(),
            ok = StringResources.create(R.string.mobile_common_button_exit),
            okColor = R.attr.colorSystemDanger,
            callbackOk = { router.exit() },
            cancel = StringResources.create(R.string.mobile_common_button_cancel),
            callbackCancel = { }
        )
    }
}
