/*
 * Declares one processing overload per group event payload: creation, deletion, archiving, hiding,
 * history clearing, updates, notification changes, pin changes and message pins. The handler is
 * picked only by the payload's static type, so a new group event needs an overload here and in
 * every implementation.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherGroupArchivePayload
import com.selvevik.network.api.models.PusherGroupCreateP2PPayload
import com.selvevik.network.api.models.PusherGroupCreatePayload
import com.selvevik.network.api.models.PusherGroupDeletePayload
import com.selvevik.network.api.models.PusherGroupHidePayload
import com.selvevik.network.api.models.PusherGroupHistoryClearPayload
import com.selvevik.network.api.models.PusherGroupMessagePinPayload
import com.selvevik.network.api.models.PusherGroupUpdateNotificationPayload
import com.selvevik.network.api.models.PusherGroupUpdatePayload
import com.selvevik.network.api.models.PusherGroupUpdatePinPayload

interface IProcessorGroup {
  fun processing(data: PusherGroupCreatePayload)
  /**
   * Peer-to-peer creation has its own payload type, separate from ordinary creation, so each needs
   * its own overload.
   */
  fun processing(data: PusherGroupCreateP2PPayload)

  fun processing(data: PusherGroupDeletePayload)

  fun processing(data: PusherGroupArchivePayload)
  fun processing(data: PusherGroupHidePayload)
  fun processing(data: PusherGroupHistoryClearPayload)
  fun processing(data: PusherGroupUpdatePayload)
  fun processing(data: PusherGroupUpdateNotificationPayload)
  fun processing(data: PusherGroupUpdatePinPayload)
  fun processing(data: PusherGroupMessagePinPayload)
}
