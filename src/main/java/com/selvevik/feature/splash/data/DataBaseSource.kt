/*
 * Declares the account and chat-counter lookups the splash flow uses; the nullable returns let
 * callers fall back when nothing matches.
 */
package com.selvevik.feature.splash.data

import com.selvevik.db.keystore.UserAccount
import com.selvevik.shareui.UniqCounterId

interface DataBaseSource {

	fun getCurrentUserAccount(): UserAccount?

	fun setCurrentUserAccount(accountId: Long)

	fun getUserAccount(workspaceId: Long, receiverId: Long): UserAccount?

	fun updateUserAccountImages(workspaceImage: String?, userImage: String?)

	fun getUniqCounterIdByGroupId(groupId: Long): UniqCounterId?
}
