/*
 * Declares four processing overloads for the GroupMe add, remove, join and leave payloads; the
 * argument's declared type picks which one runs.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherGroupMeAddPayload
import com.selvevik.network.api.models.PusherGroupMeJoinPayload
import com.selvevik.network.api.models.PusherGroupMeLeavePayload
import com.selvevik.network.api.models.PusherGroupMeRemovePayload

interface IProcessorGroupMe {
  fun processing(data: PusherGroupMeAddPayload)

  fun processing(data: PusherGroupMeRemovePayload)

  fun processing(data: PusherGroupMeJoinPayload)

  fun processing(data: PusherGroupMeLeavePayload)
}
