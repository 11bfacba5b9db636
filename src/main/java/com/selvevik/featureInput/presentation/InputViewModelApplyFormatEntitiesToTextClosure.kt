/*
 * Predicate that accepts only formatting entities (bold, italic, underline or strike) and rejects
 * every other Entity subtype.
 */
package com.selvevik.featureInput.presentation

import com.selvevik.featureInput.data.model.Entity

internal object InputViewModelApplyFormatEntitiesToTextClosure : (Entity) -> Boolean {
        override fun invoke(it: Entity): Boolean {
            return it is Entity.Bold || it is Entity.Italic || it is Entity.Underline || it is Entity.Strike
        }
    }
