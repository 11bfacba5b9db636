/*
 * Local write operations for the current account's name and photo.
 */
package com.selvevik.feature.account.create.data

interface DataBaseSource {
    fun updateCurrentAccount(firstName: String, lastName: String)
    fun updateCurrentAccountPhoto(imageUrl: String)
}
