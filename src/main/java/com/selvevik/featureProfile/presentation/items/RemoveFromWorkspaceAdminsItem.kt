/*
 * Supplies the remove-from-workspace-administrators entry for a selectable bottom dialog, the
 * counterpart of MakeWorkspaceAdminItem. It has the same constructor parameters, uses the
 * remove-admin icon and formats its label with workspaceName. Choosing it closes the dialog, then
 * runs RemoveFromAdminUseCase for the stored userId.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureProfile.R
import com.selvevik.featureProfile.domain.RemoveFromAdminUseCase
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class RemoveFromWorkspaceAdminsItem(
    userId: Long,
    router: GlobalRouter,
    removeFromAdminUseCase: RemoveFromAdminUseCase,
    workspaceName: String
) : SelectableItemHolder {

    override val info = SelectableItem(
        KEY_REMOVE_FROM_WORKSPACE_ADMINS, R.drawable.ic_remove_admin,
        StringResources.create(R.string.mobile_profile_remove_from_workspace_administrators, workspaceName)
    )

    /**
     * The dialog closes before the use case runs, in the same order as the make-admin item, so the
     * dialog is already dismissed even if execute throws.
     */
    override val action = {
        router.closeDialog()
        removeFromAdminUseCase.execute(RemoveFromAdminUseCase.Request(userId))
    }
}
