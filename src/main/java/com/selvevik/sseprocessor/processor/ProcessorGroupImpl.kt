/*
 * Turns group events into repository writes. Create events store the payload's group state
 * counters. Archive, hide, update and message-pin events store the whole group through
 * insertGroup. Delete, history clear, notification and pin events each make one targeted
 * repository call. No handler does any checking of its own before writing.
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
import com.selvevik.sseprocessor.data.Repository
import javax.inject.Inject

class ProcessorGroupImpl @Inject constructor(
  private val repository: Repository,
) : IProcessorGroup {

  override fun processing(data: PusherGroupCreatePayload) {
    // insertCounters takes a list, so the single group state is wrapped in a one-element list, as
    // in the P2P handler below.
    repository.insertCounters(listOf(data.groupState))
  }

  override fun processing(data: PusherGroupCreateP2PPayload) {
    repository.insertCounters(listOf(data.groupState))
  }

  override fun processing(data: PusherGroupDeletePayload) {
    // Deletion passes the full group object from the payload, not just its id.
    repository.deleteGroup(data.group)
  }

  override fun processing(data: PusherGroupArchivePayload) {
    repository.insertGroup(data.group)
    data.message
  }

  override fun processing(data: PusherGroupHidePayload) {
    repository.insertGroup(data.group)
  }

  override fun processing(data: PusherGroupHistoryClearPayload) {
    // Only the id and the new history start (both id and position) are passed; the group itself is
    // not stored for this event.
    repository.clearHistoryGroup(
      data.groupId,
      data.historyStartId,
      data.historyStartPosition
    )
  }

  override fun processing(data: PusherGroupUpdatePayload) {
    repository.insertGroup(data.group)
  }

  override fun processing(data: PusherGroupUpdateNotificationPayload) {
    // The notification type is updated by group id alone, without writing the rest of the group.
    repository.updateNotificationTypeById(
      data.groupId,
      data.notificationType
    )
  }

  override fun processing(data: PusherGroupUpdatePinPayload) {
    // The pinned flag is set by id instead of storing a group object, unlike the update and hide
    // handlers, which replace the group.
    repository.updatePinById(
      data.groupId,
      data.pinned
    )
  }

  override fun processing(data: PusherGroupMessagePinPayload) {
    // The group is nullable in this payload; when it is null, nothing is written to the
    // repository.
    data.group?.let {
      repository.insertGroup(it)
    }
    data.message
  }
}
