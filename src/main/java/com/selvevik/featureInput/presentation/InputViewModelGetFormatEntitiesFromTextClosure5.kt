/*
 * Builds an Italic entity from a start offset and a length. For example, start 1 and length 2 give
 * Italic(2, 1, 3).
 */
package com.selvevik.featureInput.presentation

import com.selvevik.featureInput.data.model.Entity

internal object InputViewModelGetFormatEntitiesFromTextClosure5 : (Int, Int) -> Entity.Italic {
    override fun invoke(start: Int, length: Int): Entity.Italic {
        return Entity.Italic(length, start, start + length)
    }
}
