package com.selvevik.featuremessages.ui.lastseen

import com.selvevik.core.base.BaseAction
import com.selvevik.core.base.BaseViewModel
import com.selvevik.featuremessages.domain.GetLastSeenMessageIdNowUseCase
import com.selvevik.featuremessages.domain.GetLastSeenMessageIdUseCase
import toothpick.InjectConstructor

@InjectConstructor
internal class LastSeenMessageViewModel(
    getLastSeenMessageIdUseCase: GetLastSeenMessageIdUseCase,
    getLastSeenMessageIdNowUseCase: GetLastSeenMessageIdNowUseCase,
) : BaseViewModel<BaseAction, VmState>(getLastSeenMessageIdUseCase) {

    /**
     * Last seen message id read when the view model is created,
     * then replaced by every update of the last seen message.
     */
    var lastSeenOnInit: Long? = null

    /**
     * The stream callback may run after init finishes, so lastSeenOnInit first holds the value
     * read right away below and is later replaced by each update.
     */
    init {
        getLastSeenMessageIdUseCase.execute(Unit, {
            lastSeenOnInit = it.messageId
            updateState(VmState(it.messageId))
        })
        // Runs after the subscription is registered, so an update that arrives synchronously
        // during execute is overwritten by this immediate read.
        lastSeenOnInit = getLastSeenMessageIdNowUseCase()
    }

    override fun hold(action: BaseAction) = Unit
}
