/*
 * Predicate that accepts bold, italic, underline and strike entities and rejects all others, the
 * same test as the apply-format predicate.
 */
package com.selvevik.featureInput.presentation

import com.selvevik.featureInput.data.model.Entity

internal object InputViewModelGetFormatEntitiesFromTextClosure : (Entity) -> Boolean {
        override fun invoke(it: Entity): Boolean {
            return it is Entity.Bold || it is Entity.Italic || it is Entity.Underline || it is Entity.Strike
        }
    }
