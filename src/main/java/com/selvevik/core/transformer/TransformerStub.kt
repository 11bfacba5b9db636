/*
 * No-op transformer that discards every action forwarded to it.
 */
package com.selvevik.core.transformer

import com.selvevik.core.base.BaseExternalAction

class TransformerStub : BaseTransformer() {
    override fun forwardExternalAction(action: BaseExternalAction){}
}
