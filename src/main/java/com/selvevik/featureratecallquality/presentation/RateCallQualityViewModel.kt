/*
 * Handles the rating screen's actions. Send converts the UI terms to data models and runs the send
 * use case. CloseRate only finishes the router chain.
 */
package com.selvevik.featureratecallquality.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureratecallquality.data.model.TermDataModel
import com.selvevik.featureratecallquality.domain.SendRateUseCase
import toothpick.InjectConstructor

@InjectConstructor
class RateCallQualityViewModel(private val sendRateUseCase: SendRateUseCase): BaseViewModel<VmAction, VmState>(sendRateUseCase){

    override fun hold(action: VmAction) {
        when(action){
            is VmAction.Send -> sendRateUseCase.execute(SendRateUseCase.Request(action.terms.map { TermDataModel(it.text, it.isSelected) }, action.comment), {
                // The state is marked as sent, and the flow is left, only inside the use case's
                // completion callback.
                updateState(VmState(true))
                router.finishChain()
            })
            VmAction.CloseRate -> router.finishChain()
        }
    }
}
