/*
 * Builds a Strike entity from a start offset and a length. For example, start 2 and length 5 give
 * Strike(5, 2, 7).
 */
package com.selvevik.featureInput.presentation

import com.selvevik.featureInput.data.model.Entity

internal object InputViewModelGetFormatEntitiesFromTextClosure3 : (Int, Int) -> Entity.Strike {
    override fun invoke(start: Int, length: Int): Entity.Strike {
        return Entity.Strike(length, start, start + length)
    }
}
