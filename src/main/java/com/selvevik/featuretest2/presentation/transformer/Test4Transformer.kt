/*
 * Reverses Test3Transformer's mapping: ExtraMessage becomes Extra and EditMessage becomes
 * Incoming, so an Incoming action sent across and back returns as Incoming with the same message.
 */
package com.selvevik.featuretest2.presentation.transformer

import com.selvevik.core.transformer.BaseMapper
import com.selvevik.featuretest3.presentation.Test3ExternalAction
import com.selvevik.featuretest4.presentation.Test4ExternalAction

class Test4Transformer :
    BaseMapper<Test4ExternalAction, Test3ExternalAction>() {

    override fun invoke(action: Test4ExternalAction): Test3ExternalAction = when (action) {
        is Test4ExternalAction.ExtraMessage -> {
            Test3ExternalAction.Extra(
                message =  action.mes
            )
        }
        is Test4ExternalAction.EditMessage -> {
            Test3ExternalAction.Incoming(action.message)
        }
    }

}
