/*
 * Builds an Underline entity from a start offset and a length. For example, start 0 and length 6
 * give Underline(6, 0, 6).
 */
package com.selvevik.featureInput.presentation

import com.selvevik.featureInput.data.model.Entity

internal object InputViewModelGetFormatEntitiesFromTextClosure4 : (Int, Int) -> Entity.Underline {
    override fun invoke(start: Int, length: Int): Entity.Underline {
        return Entity.Underline(length, start, start + length)
    }
}
