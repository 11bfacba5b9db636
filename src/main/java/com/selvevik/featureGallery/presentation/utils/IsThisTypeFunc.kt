/*
 * Wraps a fixed array of type strings as a reusable predicate over Document, delegating to
 * isThisType.
 */
package com.selvevik.featureGallery.presentation.utils

import com.selvevik.featureGallery.presentation.models.Document

class IsThisTypeFunc(private val types: Array<String>) {

    fun apply(doc: Document): Boolean {
        return doc.isThisType(types)
    }
}
