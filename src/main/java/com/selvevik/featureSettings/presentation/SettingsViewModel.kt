/*
 * Drives the settings screen. Each VmAction passed to hold becomes either a router call that opens
 * another screen, or use-case runs whose callbacks push VmState values through updateState or
 * updateError. Every use case is also handed to the base class. Results reach the view only
 * through the emitted states.
 */
package com.selvevik.featureSettings.presentation

import com.selvevik.avatarview.AvatarUiModelCreator
import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureDataAccounts.domain.LogoutFromCurAccountUseCase
import com.selvevik.featureNotificationMessage.domain.RemoveCurrentWorkspaceNotificationsUseCase
import com.selvevik.featureSettings.domain.CurAccountUseCase
import com.selvevik.featureSettings.domain.CurAvatarUseCase
import com.selvevik.featureSettings.domain.CurNotificationUseCase
import com.selvevik.featureSettings.domain.UpdateNotificationUseCase
import com.selvevik.featureSettings.presentation.mappers.AccountUiMapper
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val curAvatarUseCase: CurAvatarUseCase,
    private val curAccountUseCase: CurAccountUseCase,
    private val curNotificationUseCase: CurNotificationUseCase,
    private val updateNotificationUseCase: UpdateNotificationUseCase,
    private val logoutFromCurAccountUseCase: LogoutFromCurAccountUseCase,
    private val removeCurrentWorkspaceNotificationsUseCase: RemoveCurrentWorkspaceNotificationsUseCase,
    private val accountUiMapper: AccountUiMapper
) : BaseViewModel<VmAction, VmState>(
    curAvatarUseCase,
    curAccountUseCase,
    curNotificationUseCase,
    updateNotificationUseCase,
    logoutFromCurAccountUseCase,
    removeCurrentWorkspaceNotificationsUseCase,
) {

    /**
     * Most actions only navigate through mainRouter; LoadData, NotificationToggle and Logout are
     * the ones that run use cases.
     */
    override fun hold(action: VmAction) {
        when (action) {
            VmAction.LoadData -> doLoadCurrentAccount()
            VmAction.OpenContacts -> doOpenContactsList()
            VmAction.OpenReleaseNotes -> router.mainRouter.openReleaseNotes()
            VmAction.OpenSettingsChatUi -> doOpenSettingsChatUi()
            is VmAction.NotificationToggle -> doToggleNotification(action.isChecked)
            VmAction.OpenSettingsLanguage -> doOpenSettingsLanguage()
            VmAction.OpenSettingsAuthMethods -> doOpenSettingsAuthMethods()
            VmAction.OpenSecurity -> doOpenSettingsSecurity()
            VmAction.OpenProfileEdit -> doOpenSettingsProfile()
            VmAction.Logout -> doLogoutFromCurrentAccount()
            VmAction.OpenAskQuestion -> { /* no action */ }
        }
    }

    /**
     * Starts three independent requests with no ordering between them, and each success emits its
     * own Render state, so avatar, account and notification flag can arrive separately. A failure
     * in one is ignored and leaves that part unrendered while the others still show.
     */
    private fun doLoadCurrentAccount() {
        curAvatarUseCase.execute(CurAvatarUseCase.Request, { adm ->
            updateState(VmState.RenderAvatar(
                AvatarUiModelCreator.create(adm) { false }
            ))
        }, { /* no action */ })

        // The account model goes through accountUiMapper before rendering, whereas the
        // notification value below is passed on as received.
        curAccountUseCase.execute(CurAccountUseCase.Request, { adm ->
            updateState(VmState.RenderAccount(accountUiMapper.toUi(adm)))
        }, { /* no action */ })

        curNotificationUseCase.execute(CurNotificationUseCase.Request, {
            updateState(VmState.RenderNotification(it))
        }, { /* no action */ })
    }

    private fun doOpenContactsList() {
        router.mainRouter.openContactList()
    }

    private fun doOpenSettingsChatUi() {
        router.mainRouter.openSettingsChatUi()
    }

    /**
     * Success emits nothing, so the checked value from the action is never echoed back as state;
     * only a failure produces a state, carrying the error's titleId.
     */
    private fun doToggleNotification(checked: Boolean) {
        updateNotificationUseCase.execute(UpdateNotificationUseCase.Request(checked), {
            /* no action */
        }, {
            updateError(VmState.Error(it.titleId))
        })
    }

    private fun doOpenSettingsLanguage() {
        router.mainRouter.openSettingsLang()
    }

    private fun doOpenSettingsAuthMethods() {
        router.mainRouter.openSettingsAuthMethods()
    }

    private fun doOpenSettingsSecurity() {
        router.mainRouter.openSettingsSecurity()
    }

    private fun doOpenSettingsProfile() {
        router.mainRouter.openSettingsProfile()
    }

    /**
     * Logout is chained: current-workspace notifications are removed first, the account logout
     * starts only inside that call's success callback, and the splash screen opens only after
     * logout succeeds. A failure at either step emits an error with its titleId and ends the
     * chain, so a failed removal means no logout is attempted.
     */
    private fun doLogoutFromCurrentAccount() {
        removeCurrentWorkspaceNotificationsUseCase.execute(RemoveCurrentWorkspaceNotificationsUseCase.Request, {
            logoutFromCurAccountUseCase.execute(LogoutFromCurAccountUseCase.Request, {
                router.mainRouter.openSplashScreen()
            }, {
                updateError(VmState.Error(it.titleId))
            })
        }, {
            updateError(VmState.Error(it.titleId))
        })
    }
}
