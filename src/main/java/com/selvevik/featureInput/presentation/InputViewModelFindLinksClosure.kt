/*
 * Predicate that accepts only link-like entities (URLs, emails and phone numbers) and rejects all
 * other entities.
 */
package com.selvevik.featureInput.presentation

import com.selvevik.featureInput.data.model.Entity

internal object InputViewModelFindLinksClosure : (Entity) -> Boolean {
        override fun invoke(it: Entity): Boolean {
            return it is Entity.Url || it is Entity.Email || it is Entity.Phone
        }
    }
