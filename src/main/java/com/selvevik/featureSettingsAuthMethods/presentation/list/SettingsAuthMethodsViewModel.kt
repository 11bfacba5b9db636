/*
 * Builds the settings screen's list of sign-in methods and sends list actions to their use cases.
 * A LoadAuthMethods action fetches the stored methods and maps each one with mapAuthMethod. It
 * adds an add-email or add-phone entry when that type is missing, then pushes the list through
 * updateState, or pushes an error through updateError. Add and change actions first run the
 * matching SetOld use case, with an empty request for adding or the current value for changing.
 * They navigate to the email or phone editing screen only from its onComplete callback.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.list

import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodDataModel
import com.selvevik.featureSettingsAuthMethods.domain.LoadAuthMethodsUseCase
import com.selvevik.featureSettingsAuthMethods.domain.SetOldEmailUseCase
import com.selvevik.featureSettingsAuthMethods.domain.SetOldPhoneUseCase
import com.selvevik.featureSettingsAuthMethods.presentation.BaseSettingsAuthMethodsViewModel
import com.selvevik.featureSettingsAuthMethods.presentation.VmAction
import com.selvevik.featureSettingsAuthMethods.presentation.VmState
import com.selvevik.featureSettingsAuthMethods.presentation.mappers.mapAuthMethod
import com.selvevik.featureSettingsAuthMethods.presentation.model.AuthMethodUIModel
import com.selvevik.shareui.ContextString

import javax.inject.Inject

class SettingsAuthMethodsViewModel @Inject constructor(
    private val loadAuthMethodsUseCase: LoadAuthMethodsUseCase,
    private val setOldEmailUseCase: SetOldEmailUseCase,
    private val setOldPhoneUseCase: SetOldPhoneUseCase
) : BaseSettingsAuthMethodsViewModel(loadAuthMethodsUseCase, setOldEmailUseCase, setOldPhoneUseCase) {

    /**
     * Each check is independent, but an action has a single type, so at most one branch runs, and
     * actions of any other type are ignored.
     */
    override fun hold(action: VmAction) {
        if (action is VmAction.LoadAuthMethods) loadAuthMethods()
        if (action is VmAction.AddEmailAuthMethod) addEmailAuthMethod()
        if (action is VmAction.AddPhoneAuthMethod) addPhoneAuthMethod()
        if (action is VmAction.ChangeEmailAuthMethod) changeEmailAuthMethod(action.email)
        if (action is VmAction.ChangePhoneAuthMethod) changePhoneAuthMethod(action.phone)
    }

    /**
     * Navigation happens only inside onComplete, so the editing screen opens after the use case
     * reports completion rather than right away.
     */
    private fun addEmailAuthMethod() {
        setOldEmailUseCase.execute(
            request = SetOldEmailUseCase.Request(),
            onComplete = { router.mainRouter.openSettingsEmailAuthMethod() }
        )
    }

    private fun addPhoneAuthMethod() {
        setOldPhoneUseCase.execute(
                request = SetOldPhoneUseCase.Request(),
                onComplete = { router.mainRouter.openSettingsPhoneAuthMethod() }
        )
     }

    /**
     * Unlike addEmailAuthMethod, the request carries the current address.
     */
    private fun changeEmailAuthMethod(email: String) {
        setOldEmailUseCase.execute(
                request = SetOldEmailUseCase.Request(email),
                onComplete = { router.mainRouter.openSettingsEmailAuthMethod() }
        )
    }
    private fun changePhoneAuthMethod(phone: String) {
        setOldPhoneUseCase.execute(
                request = SetOldPhoneUseCase.Request(phone),
                onComplete = { router.mainRouter.openSettingsPhoneAuthMethod() }
        )
    }

    /**
     * The order is fixed: the add-email entry comes first, then every stored method in the order
     * received, then the add-phone entry. For example, one EMAIL method and no PHONE method gives
     * [email item, add-phone item].
     */
    private fun loadAuthMethods() {
        loadAuthMethodsUseCase.execute(
            request = LoadAuthMethodsUseCase.Request,
            onSuccess = { authMethodsData ->
                val list = mutableListOf<AuthMethodUIModel>()
                // Offer to add an e-mail / phone only when none of that type exists yet
                if (authMethodsData.none { it.type == AuthMethodDataModel.TypeEnum.EMAIL }) {
                    list.add(AuthMethodUIModel.AddEmailAuthMethodUIModel())
                }
                authMethodsData.forEach {
                    list.add(mapAuthMethod(it))
                }
                if (authMethodsData.none { it.type == AuthMethodDataModel.TypeEnum.PHONE }) {
                    list.add(AuthMethodUIModel.AddPhoneAuthMethodUIModel())
                }
                updateState(VmState.RenderAuthMethods(list))
            },
            onError = { exception ->
                updateError(VmState.Error(ContextString(exception.titleId)))
            }
        )
    }
}
