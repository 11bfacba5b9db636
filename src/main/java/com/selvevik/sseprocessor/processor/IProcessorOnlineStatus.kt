/*
 * Declares two handlers, one for online-status payloads and one for online-status-change payloads.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherOnlineStatusChangePayload
import com.selvevik.network.api.models.PusherOnlineStatusPayload

interface IProcessorOnlineStatus {
  fun processing(data: PusherOnlineStatusPayload)
  fun processing(data: PusherOnlineStatusChangePayload)
}
