/*
 * Declares two overloads: one for user workspace update payloads and one for user workspace role
 * payloads.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherUserWorkspaceRolePayload
import com.selvevik.network.api.models.PusherUserWorkspaceUpdatePayload

interface IProcessorUserWorkspace {
  fun processing(data: PusherUserWorkspaceUpdatePayload)
  fun processing(data: PusherUserWorkspaceRolePayload)
}
