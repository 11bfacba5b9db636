/*
 * Turns reply actions into calls to `RequireTargetMessageUseCase`, asking for the message that was
 * replied to.
 */
package com.selvevik.featuremessages.ui.component.reply

import com.selvevik.core.base.BaseState
import com.selvevik.core.base.BaseViewModel
import com.selvevik.featuremessages.data.model.TargetMessage
import com.selvevik.featuremessages.domain.RequireTargetMessageUseCase
import toothpick.InjectConstructor

@InjectConstructor
class ReplyViewModel(
    private val requireTargetMessageUseCase: RequireTargetMessageUseCase
): BaseViewModel<VmAction, BaseState>() {

    override fun hold(action: VmAction) {
        when(action) {
            is ReplyClick -> {
                // Wraps the replied message id as an `InternalMessage` target and passes the
                // action's counter id along with it.
                requireTargetMessageUseCase(
                    RequireTargetMessageUseCase.Request(
                        TargetMessage.InternalMessage(action.internalRepliedMessageId),
                        action.internalCounterId
                    )
                )
            }
        }
    }

}
