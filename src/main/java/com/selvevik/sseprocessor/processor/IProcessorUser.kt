/*
 * Declares user-level event handlers for blocking and unblocking, profile updates, deletion, and
 * adding, deleting and updating sticker packs. Each is an overload of processing chosen by payload
 * type.
 */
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

interface IProcessorUser {
  /**
   * Unblock and block each have two payload types, a plain one and a "Been" variant, and each
   * variant is handled by its own overload.
   */
  fun processing(data: PusherUnblockUserPayload)

  fun processing(data: PusherUserBeenUnblockedPayload)

  fun processing(data: PusherBlockUserPayload)

  fun processing(data: PusherUserBeenBlockedPayload)

  fun processing(data: PusherUserUpdatePayload)

  fun processing(data: PusherUserDeletedPayload)

  fun processing(data: PusherUserStickerPackAddPayload)

  fun processing(data: PusherUserStickerPackDeletePayload)

  fun processing(data: PusherUserStickerPackUpdatePayload)
}
