/*
 * Declares the message-level event handlers: new, edited and deleted messages, reactions, read
 * confirmations, typing, drafts, pinning, reading pinned messages and unhiding a group. All
 * fourteen share the name processing and differ only in payload type, so an implementation must
 * override each one, and the caller's argument type alone decides which runs.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherMessageConfirmAnyReadPayload
import com.selvevik.network.api.models.PusherMessageConfirmReadPayload
import com.selvevik.network.api.models.PusherMessageDeleteDraftPayload
import com.selvevik.network.api.models.PusherMessageDeletePayload
import com.selvevik.network.api.models.PusherMessagePayload
import com.selvevik.network.api.models.PusherMessagePinPayload
import com.selvevik.network.api.models.PusherMessageReactionAddPayload
import com.selvevik.network.api.models.PusherMessageReactionDeletePayload
import com.selvevik.network.api.models.PusherMessageSaveDraftPayload
import com.selvevik.network.api.models.PusherMessageUnhideGroupPayload
import com.selvevik.network.api.models.PusherMessageUnpinPayload
import com.selvevik.network.api.models.PusherMessageUpdatePayload
import com.selvevik.network.api.models.PusherMessageUserTypingPayload
import com.selvevik.network.api.models.PusherReadPinnedMessagePayload

interface IProcessorMessage {
  fun processing(data: PusherMessagePayload)

  fun processing(data: PusherMessageDeletePayload)

  fun processing(data: PusherMessageUpdatePayload)

  fun processing(data: PusherMessageReactionAddPayload)

  fun processing(data: PusherMessageReactionDeletePayload)

  /**
   * Read confirmations come in two payload shapes, an "any" form and a specific form, each with
   * its own handler.
   */
  fun processing(data: PusherMessageConfirmAnyReadPayload)

  fun processing(data: PusherMessageConfirmReadPayload)

  fun processing(data: PusherMessageUserTypingPayload)

  fun processing(data: PusherMessageSaveDraftPayload)

  fun processing(data: PusherMessageDeleteDraftPayload)

  /**
   * Message pinning here is separate from the PusherGroupMessagePinPayload handler in
   * IProcessorGroup, so a pin reaches one contract or the other depending on which payload type
   * arrives.
   */
  fun processing(data: PusherMessagePinPayload)

  fun processing(data: PusherMessageUnpinPayload)

  fun processing(data: PusherReadPinnedMessagePayload)

  fun processing(data: PusherMessageUnhideGroupPayload)
}
