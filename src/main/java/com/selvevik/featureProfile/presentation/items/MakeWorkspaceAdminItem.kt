/*
 * Supplies the make-workspace-administrator entry for a selectable bottom dialog, with the
 * workspace name in its label. Choosing it closes the dialog and then runs MakeAdminUseCase for
 * the userId fixed at construction. Unlike deactivation, there is no confirmation step.
 */
package com.selvevik.featureProfile.presentation.items

import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.featureProfile.R
import com.selvevik.featureProfile.domain.MakeAdminUseCase
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class MakeWorkspaceAdminItem(
    userId: Long,
    router: GlobalRouter,
    makeAdminUseCase: MakeAdminUseCase,
    workspaceName: String
) : SelectableItemHolder {

    override val info = SelectableItem(
            KEY_MAKE_WORKSPACE_ADMIN, R.drawable.ic_make_admin,
            StringResources.create(R.string.mobile_profile_make_workspace_administrator, workspaceName),
            R.attr.colorIconSecondary
    )

    override val action = {
        router.closeDialog()
        makeAdminUseCase.execute(MakeAdminUseCase.Request(userId))
    }
}
