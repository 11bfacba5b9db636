/*
 * Bridges two features by converting each external action of one into the other's type and
 * emitting it through extraAction's onNext; Test3 actions go through Test3Transformer, Test4
 * actions through Test4Transformer, and any other action is dropped.
 */
package com.selvevik.featuretest2.presentation.transformer

import com.selvevik.core.base.BaseExternalAction
import com.selvevik.core.transformer.BaseTransformer
import com.selvevik.featuretest3.presentation.Test3ExternalAction
import com.selvevik.featuretest4.presentation.Test4ExternalAction

class Feature11Transformer(
    private val test3Mapper: Test3Transformer,
    private val test4Mapper: Test4Transformer
) : BaseTransformer() {

    override fun forwardExternalAction(action: BaseExternalAction) = when (action) {
        is Test3ExternalAction -> {
            extraAction.onNext(test3Mapper.invoke(action))
        }
        is Test4ExternalAction -> {
            extraAction.onNext(test4Mapper.invoke(action))
        }
        else -> Unit
    }

}
