/*
 * Handles the four GroupMe events with one repository write each. Add and join store the payload's
 * group state through insertCounters, while remove and leave store the payload's group through
 * insertGroup.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherGroupMeAddPayload
import com.selvevik.network.api.models.PusherGroupMeJoinPayload
import com.selvevik.network.api.models.PusherGroupMeLeavePayload
import com.selvevik.network.api.models.PusherGroupMeRemovePayload
import com.selvevik.sseprocessor.data.Repository
import javax.inject.Inject

class ProcessorGroupMeImpl @Inject constructor(
  private val repository: Repository,
) : IProcessorGroupMe {

  override fun processing(data: PusherGroupMeAddPayload) {
    // insertCounters takes a list, so the single state is wrapped in a one-element list.
    repository.insertCounters(listOf(data.groupState))
    data.user
    data.requester
  }

  override fun processing(data: PusherGroupMeRemovePayload) {
    // Remove stores the group object, not counters, which matches the leave handler.
    repository.insertGroup(data.group)
    data.user
    data.requester
  }

  override fun processing(data: PusherGroupMeJoinPayload) {
    repository.insertCounters(listOf(data.groupState))
    data.user
  }

  override fun processing(data: PusherGroupMeLeavePayload) {
    repository.insertGroup(data.group)
    data.user
  }
}
