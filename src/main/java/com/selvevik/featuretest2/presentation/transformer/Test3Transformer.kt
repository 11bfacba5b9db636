/*
 * Maps each Test3 external action to its Test4 counterpart, copying the message text: Extra
 * becomes ExtraMessage and Incoming becomes EditMessage.
 */
package com.selvevik.featuretest2.presentation.transformer

import com.selvevik.core.transformer.BaseMapper
import com.selvevik.featuretest3.presentation.Test3ExternalAction
import com.selvevik.featuretest4.presentation.Test4ExternalAction

class Test3Transformer :
    BaseMapper<Test3ExternalAction, Test4ExternalAction>() {

    /**
     * The when needs no else because Test3ExternalAction is sealed, so adding a subtype stops
     * compilation here until it is mapped.
     */
    override fun invoke(action: Test3ExternalAction): Test4ExternalAction = when (action) {
        is Test3ExternalAction.Extra -> {
            Test4ExternalAction.ExtraMessage(
                action.message
            )
        }
        is Test3ExternalAction.Incoming -> {
            Test4ExternalAction.EditMessage(action.message)
        }
    }

}
