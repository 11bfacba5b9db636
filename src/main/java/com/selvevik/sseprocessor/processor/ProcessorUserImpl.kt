package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherBlockUserPayload
import com.selvevik.network.api.models.PusherUnblockUserPayload
import com.selvevik.network.api.models.PusherUserBeenBlockedPayload
import com.selvevik.network.api.models.PusherUserBeenUnblockedPayload
import com.selvevik.network.api.models.PusherUserDeletedPayload
import com.selvevik.network.api.models.PusherUserStickerPackAddPayload
import com.selvevik.network.api.models.PusherUserStickerPackDeletePayload
import com.selvevik.network.api.models.PusherUserStickerPackUpdatePayload
import com.selvevik.network.api.models.PusherUserUpdatePayload
import com.selvevik.sseprocessor.data.Repository
import javax.inject.Inject

/**
 * Applies user events to local storage.
 */
class ProcessorUserImpl @Inject constructor(
  private val repository: Repository,
) : IProcessorUser {

  /**
   * The current user is the initiator, so the target is the user blocked or unblocked.
   */
  override fun processing(data: PusherUnblockUserPayload) {
    repository.unblockUser(data.targetUserId)
  }

  /**
   * The current user is the target, so the state is kept against the initiator.
   */
  override fun processing(data: PusherUserBeenUnblockedPayload) {
    repository.unblockByUser(data.initiatorUserId)
  }

  override fun processing(data: PusherBlockUserPayload) {
    repository.blockUser(data.targetUserId)
  }

  override fun processing(data: PusherUserBeenBlockedPayload) {
    repository.blockedByUser(data.initiatorUserId)
  }

  override fun processing(data: PusherUserUpdatePayload) {
    repository.saveUser(data.user)
  }

  /**
   * Deletion only sets the deactivated flag; account recovery clears it again.
   */
  override fun processing(data: PusherUserDeletedPayload) {
    repository.changeUserDeactivatedState(
      data.userId,
      true
    )
  }

  /**
   * Sticker packs are not stored locally, so these events change nothing.
   */
  override fun processing(data: PusherUserStickerPackAddPayload) {
    data.stickerPack
  }

  override fun processing(data: PusherUserStickerPackDeletePayload) {
    data.stickerPackId
  }

  override fun processing(data: PusherUserStickerPackUpdatePayload) {
    data.stickerPackId
  }
}
