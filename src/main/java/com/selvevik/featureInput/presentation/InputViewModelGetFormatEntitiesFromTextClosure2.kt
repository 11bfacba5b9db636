/*
 * Builds a Bold entity from a start offset and a length. For example, start 3 and length 4 give
 * Bold(4, 3, 7).
 */
package com.selvevik.featureInput.presentation

import com.selvevik.featureInput.data.model.Entity

internal object InputViewModelGetFormatEntitiesFromTextClosure2 : (Int, Int) -> Entity.Bold {
    override fun invoke(start: Int, length: Int): Entity.Bold {
        return Entity.Bold(length, start, start + length)
    }
}
