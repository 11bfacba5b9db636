package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherUserStatePayloadV2
import com.selvevik.sseprocessor.data.Repository
import javax.inject.Inject

import timber.log.Timber

/**
 * Applies the user state sent on every connect and keeps the point the stream resumes from.
 */
class ProcessorUserStateImpl @Inject constructor(
  private val repository: Repository,
) : IProcessorUserState {

  override fun lastEventStart(): Long? = repository.lastEventStart()

  override fun sendLastGroupEvent(groupId: Long, eventId: Long) {
    repository.confirmGroupEvent(groupId, eventId)
      .subscribe({}, { Timber.e(it) })
  }

  /**
   * The state holds every chat of the user, so chats missing from it are removed. Counters are
   * written before the P2P messages that belong to them, and the resume point is saved last.
   */
  override fun processing(data: PusherUserStatePayloadV2) {
    data.groupStates?.let {
      repository.insertCounters(it, deleteRestCounters = true)
    }
    data.p2pMessages?.let {
      repository.insertMessages(it)
    }
    repository.saveLastEventStart(data.nextEventStart)
  }
}
