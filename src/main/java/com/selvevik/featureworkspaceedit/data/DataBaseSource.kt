/*
 * Reads the current account and updates its workspace title, description and image locally.
 */
package com.selvevik.featureworkspaceedit.data

import com.selvevik.db.keystore.UserAccount

interface DataBaseSource {

    fun updateCurrentWorkspace(title: String, description: String, image: String)

    fun getWorkspaceInfo(): UserAccount
}
