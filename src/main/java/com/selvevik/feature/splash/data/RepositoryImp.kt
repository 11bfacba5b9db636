/*
 * Decides the splash screen's destination from the stored accounts and an optional launch intent.
 * A notification intent can switch the current account first, while a share intent is only passed
 * through to routing. When the account needs its photos uploaded and their local files exist,
 * those files are uploaded and combined with zip, and the returned URLs are saved before routing.
 * Otherwise routing happens after a one-second delay, or at once when no photo file exists.
 * checkFilledAccount holds the routing order that every path uses.
 */
package com.selvevik.feature.splash.data

import com.selvevik.db.keystore.UserAccount
import com.selvevik.feature.splash.splashModule
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId
import io.reactivex.Single
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import toothpick.ktp.KTP

class RepositoryImp @Inject constructor(
	private val dataBaseSource: DataBaseSource,
	private val networkSource: NetworkSource,
): Repository {
	/**
	 * The order matters: no account goes to auth, and an account without a first name goes to
	 * account creation. Next, a notification group that resolves to a counter goes to chat, then a
	 * share goes to share, and anything else goes to main. A group with no counter falls through
	 * to the share or main check.
	 */
	private fun checkFilledAccount(curAccount: UserAccount?, groupId: Long?, shareId: IntentId.ShareId?): NavigationState {
		if(curAccount == null)  return NavigationState.GoToAuth

		if(curAccount.firstName.isNullOrEmpty())  return NavigationState.GoToAccountCreate

		if(groupId != null) {
			val uniqCounterId = getUniqCounterIdByGroupId(groupId)
			if(uniqCounterId != null) {
				return NavigationState.GoToChat(uniqCounterId)
			}
		}

		if(shareId != null) {
			return NavigationState.GoToShare(shareId)
		}

		return NavigationState.GoToMain
	}

	/**
	 * Looks up the counter through the DataBaseSource of the account scope and installs
	 * splashModule on that scope for the call. It returns null when the scope is not open, so no
	 * chat route is taken.
	 */
	private fun getUniqCounterIdByGroupId(groupId: Long): UniqCounterId? {
		return if(KTP.isScopeOpen("ACCOUNT_SCOPE")) {
			KTP.openScopes("ACCOUNT_SCOPE")
				.installModules(splashModule)
				.getInstance(DataBaseSource::class.java)
				.getUniqCounterIdByGroupId(groupId)
		} else {
			null
		}
	}

	override fun getNavigationState(intentId: IntentId?): Single<NavigationState> {
		var notificationId: IntentId.NotificationId? = null
		var shareId: IntentId.ShareId? = null
		// Any other intent type, or null, leaves both variables null.
		if(intentId is IntentId.NotificationId) {
			notificationId = intentId
		} else if(intentId is IntentId.ShareId) {
			shareId = intentId
		}

		// Step 1: Check notificationId, if valid --> Step 2: If same account,
		// don't change account, else change account --> Step 3: Update account,
		// if need update images --> go to chat

		val curAccount: UserAccount? = if(notificationId != null) {
			// If the notification names a stored account, that account becomes current unless it
			// already is. Otherwise the existing current account is used.
			dataBaseSource.getUserAccount(
				workspaceId = notificationId.workspaceId,
				receiverId = notificationId.receiverId
			)?.also { newAccount ->
				val curCurrentAccount = dataBaseSource.getCurrentUserAccount()
				if(curCurrentAccount == null || curCurrentAccount.id != newAccount.id) {
					dataBaseSource.setCurrentUserAccount(
						accountId = newAccount.id
					)
				}
			} ?: dataBaseSource.getCurrentUserAccount()
		} else  {
			dataBaseSource.getCurrentUserAccount()
		}

		// The current account is read again when the Single is subscribed, rather than reusing
		// curAccount, and the result is emitted one second later.
		if(curAccount == null) {
			return Single.create<NavigationState> {
				val ca = dataBaseSource.getCurrentUserAccount()
				it.onSuccess(checkFilledAccount(ca, notificationId?.groupId, shareId))
			}.delay(1, TimeUnit.SECONDS)
		}

		// No upload is needed, so routing uses the same delayed re-read as the branch above.
		if(curAccount.isNeedToUploadPhoto.not()) {
			return Single.create<NavigationState> {
				val ca = dataBaseSource.getCurrentUserAccount()
				it.onSuccess(checkFilledAccount(ca, notificationId?.groupId, shareId))
			}.delay(1, TimeUnit.SECONDS)
		}

		val singleList = arrayListOf<Single<ImageData>>()
		// Only a non-blank path to an existing file is uploaded. A failed upload gives a null URL
		// instead of an error, so zip still completes.
		curAccount.spacePhoto.let {
			if(it.isNullOrBlank().not()) {
				val file = File(it ?: "")
				if(file.exists()) {
					singleList.add(
						networkSource.uploadImage(file)
							.map { imageUploadResult ->
								ImageData(imageUploadResult.original?.url, ImageType.WORKSPACE)
							}
							.onErrorReturn { ImageData(null, ImageType.WORKSPACE) }
					)
				}
			}
		}

		curAccount.photo.let {
			if(it.isNullOrBlank().not()) {
				val file = File(it ?: "")
				if(file.exists()) {
					singleList.add(
						networkSource.uploadImage(file)
							.map { imageUploadResult ->
								ImageData(imageUploadResult.original?.url, ImageType.USER)
							}
							.onErrorReturn { ImageData(null, ImageType.USER) }
					)
				}
			}
		}

		// For example, with only the user photo present, zip gets one source, workspaceUrl ends up
		// null, and both values go to updateUserAccountImages.
		return if(singleList.size > 0) {
			Single.zip(
				singleList
			) {
				val imageUrls = it.filterIsInstance<ImageData>()
				val workspaceUrl = imageUrls.find { imgData ->
					imgData.type == ImageType.WORKSPACE
				}?.url
				val userUrl = imageUrls.find { imgData ->
					imgData.type == ImageType.USER
				}?.url
				dataBaseSource.updateUserAccountImages(
					workspaceImage = workspaceUrl,
					userImage = userUrl
				)
				// Routes with the curAccount read before the upload, not with a fresh read.
				checkFilledAccount(curAccount, notificationId?.groupId, shareId)
			}
		} else {
			// Reached when an upload was needed but neither photo file exists; it emits without
			// the delay.
			Single.create {
				it.onSuccess(checkFilledAccount(curAccount, notificationId?.groupId, shareId))
			}
		}
	}
}
