package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherUserWorkspaceRolePayload
import com.selvevik.network.api.models.PusherUserWorkspaceUpdatePayload
import com.selvevik.sseprocessor.data.Repository
import javax.inject.Inject

/**
 * Applies workspace profile and role changes to local storage.
 */
class ProcessorUserWorkspaceImpl @Inject constructor(
  private val repository: Repository,
) : IProcessorUserWorkspace {

  /**
   * Title, description and image are replaced together; a missing value is stored as empty.
   */
  override fun processing(data: PusherUserWorkspaceUpdatePayload) {
    repository.updateUserWorkspace(
      data.name.orEmpty(),
      data.description.orEmpty(),
      data.image.orEmpty()
    )
  }

  override fun processing(data: PusherUserWorkspaceRolePayload) {
    repository.updateUserWorkspaceRole(
      data.userId,
      data.workspaceRole
    )
  }
}
