/*
 * Calls action for each element with its index and the element before it as next; for the first
 * element, next is null.
 */
@file:JvmName("ContactsListViewModelKt")

package com.selvevik.featureContactList.presentation

inline fun <T> List<T>.forEachWithNext(action: (index: Int, item: T, next: T?) -> Unit) {
    forEachIndexed { index, item ->
        action(
            index,
            item,
            getOrNull(index.dec())
        )
    }
}
