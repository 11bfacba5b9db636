/*
 * Besides a state payload handler, exposes a nullable last-event start value and reporting of
 * events per group.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherUserStatePayloadV2

interface IProcessorUserState {

  fun lastEventStart(): Long?

  fun sendLastGroupEvent(groupId: Long, eventId: Long)

  fun processing(data: PusherUserStatePayloadV2)
}
