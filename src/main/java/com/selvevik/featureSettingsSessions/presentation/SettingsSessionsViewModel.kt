/*
 * Drives the sessions settings screen by turning VmAction values into use-case calls and VmState
 * updates. Loading starts as soon as the ViewModel is created. Resetting one session or all of
 * them first asks for confirmation, and only the dialog's OK callback calls the reset use case. A
 * successful reset emits ReloadSessions instead of loading again itself. Failures from all three
 * use cases go to updateError with the error's titleId.
 */
package com.selvevik.featureSettingsSessions.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureSettingsSessions.R
import com.selvevik.featureSettingsSessions.data.model.SessionsDataModel
import com.selvevik.featureSettingsSessions.domain.ResetSessionByIdUseCase
import com.selvevik.featureSettingsSessions.domain.ResetSessionsUseCase
import com.selvevik.featureSettingsSessions.domain.SessionsUseCase
import com.selvevik.featureSettingsSessions.presentation.mappers.SessionUiMapper
import com.selvevik.shareui.StringResources
import javax.inject.Inject

class SettingsSessionsViewModel @Inject constructor(
    private val sessionsUseCase: SessionsUseCase,
    private val resetSessionsUseCase: ResetSessionsUseCase,
    private val resetSessionByIdUseCase: ResetSessionByIdUseCase,
    private val sessionUiMapper: SessionUiMapper
) : BaseViewModel<VmAction, VmState>(sessionsUseCase, resetSessionsUseCase, resetSessionByIdUseCase) {

    /**
     * The first load starts when the ViewModel is created, so the screen does not have to send
     * LoadSessions to get its initial list.
     */
    init {
        loadSessions()
    }

    /**
     * SelectSession and ResetAllSessions never reset anything directly; they only open a
     * confirmation dialog.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadSessions -> loadSessions()
            is VmAction.SelectSession -> doShowDialogResetItemSessions(sessionId = action.sessionId)
            is VmAction.ResetAllSessions -> doShowDialogResetAllSessions()
        }
    }

    private fun loadSessions() {
        // Progress is shown before the request; both the success and the failure paths hide it.
        updateState(VmState.ShowProgress)
        // On success, HideProgress is emitted before RenderSessions, so observers see the progress
        // hidden before the mapped list arrives.
        sessionsUseCase.execute(
            request = SessionsUseCase.Request,
            onSuccess = { data: SessionsDataModel ->
                val model = sessionUiMapper.toUi(data)

                updateState(VmState.HideProgress)
                updateState(VmState.RenderSessions(models = model))
            },
            onError = { error ->
                updateState(VmState.HideProgress)
                updateError(VmState.Error(res = error.titleId))
            }
        )
    }

    private fun doResetSessionById(sessionId: Long) {
        // No progress state is shown for a reset. On success, the list is not refetched here; the
        // refresh depends on whoever observes ReloadSessions.
        resetSessionByIdUseCase.execute(
            request = ResetSessionByIdUseCase.Request(sessionId = sessionId),
            onSuccess = { updateState(VmState.ReloadSessions) },
            onError = { error -> updateError(VmState.Error(res = error.titleId)) }
        )
    }

    private fun doResetAllSessions() {
        // Follows the same success and error handling as the single-session reset, with a request
        // that carries no arguments.
        resetSessionsUseCase.execute(
            request = ResetSessionsUseCase.Request,
            onSuccess = { updateState(VmState.ReloadSessions) },
            onError = { error -> updateError(VmState.Error(res = error.titleId)) }
        )
    }

    /**
     * The session id is captured by the OK callback. Cancel does nothing, so dismissing the dialog
     * leaves the state unchanged.
     */
    private fun doShowDialogResetItemSessions(sessionId: Long) {
        router.dialogRouter.showAlertDialog(
            messages = listOf(
                StringResources.create(
                    R.string.mobile_profile_info_sessions_dialog_terminate_title
                )
            ),
            ok = StringResources.create(
                R.string.mobile_profile_info_sessions_dialog_terminate_button
            ),
            cancel = StringResources.create(
                R.string.mobile_profile_info_sessions_dialog_terminate_cancel
            ),
            callbackOk = {
                doResetSessionById(sessionId = sessionId)
            },
            callbackCancel = {}
        )
    }

    private fun doShowDialogResetAllSessions() {
        // The message reuses the other-sessions button text. The OK and cancel labels are the same
        // as in the single-session dialog.
        router.dialogRouter.showAlertDialog(
            messages = listOf(
                StringResources.create(
                    R.string.mobile_profile_info_sessions_other_session_button
                )
            ),
            ok = StringResources.create(
                R.string.mobile_profile_info_sessions_dialog_terminate_button
            ),
            cancel = StringResources.create(
                R.string.mobile_profile_info_sessions_dialog_terminate_cancel
            ),
            callbackOk = {
                doResetAllSessions()
            },
            callbackCancel = {}
        )
    }
}
