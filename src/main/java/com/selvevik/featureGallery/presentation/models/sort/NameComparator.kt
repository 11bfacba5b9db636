/*
 * Orders documents alphabetically by title, ignoring case, so "apple" sorts before "Banana".
 */
package com.selvevik.featureGallery.presentation.models.sort

import com.selvevik.featureGallery.presentation.models.Document

class NameComparator : Comparator<Document> {

    override fun compare(o1: Document, o2: Document): Int {
        return o1.title.toLowerCase().compareTo(o2.title.toLowerCase())
    }
}
