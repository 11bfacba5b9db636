package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherAdditionalWorkspaceState
import com.selvevik.network.api.models.PusherChangeUnreadCountPayload
import com.selvevik.sseprocessor.data.Repository
import javax.inject.Inject

/**
 * Keeps the unread counts by group of the other signed-in workspaces and marks each of their
 * accounts as having unread messages while any of its counts is above zero.
 */
class ProcessorSecondaryWorkspaceImpl @Inject constructor(
  private val repository: Repository,
) : IProcessorSecondaryWorkspace {

  /**
   * Unread counts by account id, then by group id.
   */
  private val unreadsByAccount = mutableMapOf<Long, MutableMap<Long, Long>>()

  override fun processingIncrement(data: PusherChangeUnreadCountPayload) {
    val unreads = unreadsByAccount.getOrPut(data.userId) { mutableMapOf() }
    unreads[data.groupId] = (unreads[data.groupId] ?: 0L) + 1L
    updateAvailability(data.userId)
  }

  /**
   * A count never goes below zero.
   */
  override fun processingDecrement(data: PusherChangeUnreadCountPayload) {
    val unreads = unreadsByAccount.getOrPut(data.userId) { mutableMapOf() }
    unreads[data.groupId] = maxOf((unreads[data.groupId] ?: 0L) - 1L, 0L)
    updateAvailability(data.userId)
  }

  /**
   * The full state replaces whatever was counted for that account before.
   */
  override fun processing(data: PusherAdditionalWorkspaceState) {
    unreadsByAccount[data.userId] = data.unreadsByGroup
      .mapKeys { it.key.toLong() }
      .toMutableMap()
    updateAvailability(data.userId)
  }

  private fun updateAvailability(accountId: Long) {
    repository.updateAccountUnreadMessagesAvailability(
      accountId,
      unreadsByAccount[accountId].orEmpty().values.any { it > 0L }
    )
  }
}
