/*
 * Unread-count changes share one payload type, so the method name chooses increment or decrement,
 * not overload resolution.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherAdditionalWorkspaceState
import com.selvevik.network.api.models.PusherChangeUnreadCountPayload

interface IProcessorSecondaryWorkspace {
  fun processingIncrement(data: PusherChangeUnreadCountPayload)
  fun processingDecrement(data: PusherChangeUnreadCountPayload)
  fun processing(data: PusherAdditionalWorkspaceState)
}
