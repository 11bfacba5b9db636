/*
 * Serves account reads and writes from the accounts store, and counter lookups from the database's
 * counter DAO, which is fetched once at construction.
 */
package com.selvevik.feature.splash.data

import com.selvevik.db.Db
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.shareui.UniqCounterId

class DataBaseSourceImpl(
	private val db: Db,
	private val accStore: AccountsStore,
): DataBaseSource {
	private val counterDao = db.counterDao

	override fun getCurrentUserAccount(): UserAccount? = accStore.getCurrentUserAccount()

	override fun setCurrentUserAccount(accountId: Long) {
		accStore.setCurrentUserAccount(accountId)
	}

	/**
	 * Scans every stored account and returns the first whose space id and account id both match,
	 * or null when none does.
	 */
	override fun getUserAccount(workspaceId: Long, receiverId: Long): UserAccount? {
		return accStore.getUserAccounts()
			.firstOrNull { it.spaceId == workspaceId && it.id == receiverId }
	}

	override fun updateUserAccountImages(workspaceImage: String?, userImage: String?) {
		accStore.updateImagesOfAccount(workspaceImage, userImage)
	}

	/**
	 * Wraps the stored entity's uniq value in a UniqCounterId; a group with no stored entity gives
	 * null.
	 */
	override fun getUniqCounterIdByGroupId(groupId: Long): UniqCounterId? {
		return counterDao.getEntityByGroupId(groupId)?.let {
			UniqCounterId(it.uniq)
		}
	}
}
