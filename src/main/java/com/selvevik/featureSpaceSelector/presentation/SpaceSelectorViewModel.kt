/*
 * Runs the space-selector bottom dialog. hold() sends each VmAction either straight to router
 * calls or to a use case. Loading maps the loaded spaces to UI items, appends an add-space item
 * and publishes the list as RenderSpaces state. Logout chains two use cases: it clears the current
 * workspace's notifications, then logs out, and only after both succeed does it close the dialog
 * and open the splash screen. Switching to another account also returns to the splash screen, but
 * only when the selection use case reports true.
 */
package com.selvevik.featureSpaceSelector.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureDataAccounts.domain.LogoutFromCurAccountUseCase
import com.selvevik.featureNotificationMessage.domain.RemoveCurrentWorkspaceNotificationsUseCase
import com.selvevik.featureSpaceSelector.domain.SelectCurrentAccountUseCase
import com.selvevik.featureSpaceSelector.domain.SpacesLoadUseCase
import com.selvevik.featureSpaceSelector.presentation.mappers.SpaceUiMapper
import io.reactivex.Scheduler
import javax.inject.Inject

class SpaceSelectorViewModel @Inject constructor(
    private val spacesLoadUseCase: SpacesLoadUseCase,
    private val selectCurrentAccountUseCase: SelectCurrentAccountUseCase,
    private val logoutFromCurAccountUseCase: LogoutFromCurAccountUseCase,
    private val removeCurrentWorkspaceNotificationsUseCase: RemoveCurrentWorkspaceNotificationsUseCase,
    private val spaceUiMapper: SpaceUiMapper
) : BaseViewModel<VmAction, VmState>(
    spacesLoadUseCase,
    selectCurrentAccountUseCase,
    logoutFromCurAccountUseCase,
    removeCurrentWorkspaceNotificationsUseCase
) {

// === Properties ======================================================================================================

    override val stateScheduler: Scheduler? = null

// === Main Actions ====================================================================================================

    override fun hold(action: VmAction) {
        when (action) {

            is VmAction.LoadSpaces -> doLoadSpaces()

            is VmAction.OpenChannels -> {
                // Each navigation action closes the bottom dialog before it opens the target
                // screen.
                router.closeBottomDialog()
                router.mainRouter.openSpaceChannels()
            }

            is VmAction.OpenUsers -> {
                router.closeBottomDialog()
                router.mainRouter.openSpaceMembers()
            }

            is VmAction.OpenInvitationByEmail -> {
                router.closeBottomDialog()
                router.mainRouter.openInviteViaEmail()
            }

            is VmAction.OpenInvitationByLink -> {
                router.closeBottomDialog()
                router.mainRouter.openInviteViaLink()
            }

            is VmAction.OpenWorkspaceEditing -> {
                router.closeBottomDialog()
                router.mainRouter.openSpaceEdit()
            }

            is VmAction.LogoutFromCurSpace -> doLogout()

            is VmAction.OpenAddSpace -> {
                router.closeBottomDialog()
                // Adding a space goes through authRouter rather than mainRouter.
                router.authRouter.openAuthAdd()
            }

            is VmAction.SetCurrentSpace -> {
                // Tapping the space that is already selected only closes the dialog; any other
                // space is made current through setCurrentAccount.
                if (!action.selected) {
                    setCurrentAccount(action.accountId)
                } else {
                    router.closeBottomDialog()
                }
            }

        }
    }

// === Load Spaces =====================================================================================================

    fun doLoadSpaces() {
        spacesLoadUseCase.execute(
            SpacesLoadUseCase.Request,
            {
                // For example, three loaded spaces give four items: the three mapped spaces
                // followed by the add-space entry, which always comes last.
                val spaces = it.map { space -> spaceUiMapper.toUi(space) }.toMutableList()
                spaces.add(spaceUiMapper.buildSpaceAddItem())
                updateState(VmState.RenderSpaces(spaces))
            },
            {}
        )
    }

// === Logout ==========================================================================================================

    private fun doLogout() {
        // Logout is nested in the success callback of notification removal, so it starts only
        // after the removal reports a result; the dialog closes only inside the logout callback.
        removeCurrentWorkspaceNotificationsUseCase.execute(
            RemoveCurrentWorkspaceNotificationsUseCase.Request,
            {
                logoutFromCurAccountUseCase.execute(
                    LogoutFromCurAccountUseCase.Request,
                    {
                        router.closeBottomDialog()
                        router.mainRouter.openSplashScreen()
                    },
                    {}
                )
            },
            {}
        )
    }

    private fun setCurrentAccount(accountId: Long) {
        selectCurrentAccountUseCase.execute(
            SelectCurrentAccountUseCase.Request(accountId),
            {
                // The Boolean result decides navigation; on false the dialog stays open and this
                // method does nothing further.
                if (it) {
                    router.closeBottomDialog()
                    router.mainRouter.openSplashScreen()
                }
            },
            {}
        )
    }

}
