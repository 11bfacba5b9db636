/*
 * Applies account events to local state. Client properties set the force-update flag and the voice
 * call participant cap, account updates pass the user to the repository, and recovery clears the
 * user's deactivated state.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherAccountRecoveryPayload
import com.selvevik.network.api.models.PusherAccountUpdatePayload
import com.selvevik.network.api.models.PusherClientPropertiesPayload
import com.selvevik.sseprocessor.data.Repository
import javax.inject.Inject

class ProcessorAccountImpl @Inject constructor(
  private val repository: Repository,
  private val forceUpdateRepository: com.selvevik.featureforceupdate.data.Repository,
) : IProcessorAccount {
  override fun processing(data: PusherClientPropertiesPayload) {
    // A missing properties list, a missing key or a null value all give false, so each properties
    // event resets the flag instead of keeping its old value.
    val forceUpdateState = data.properties?.firstOrNull { it.key == "force_update" }?.booleanValue ?: false
    forceUpdateRepository.forceUpdateState = forceUpdateState
    // Unlike force_update, an absent MAX_VOICE_CALL_PARTICIPANTS entry leaves the stored cap
    // unchanged.
    data.properties?.firstOrNull { it.key == "MAX_VOICE_CALL_PARTICIPANTS" }?.let {
      repository.updateMaxVoiceCallParticipants(it.intValue)
    }
  }

  override fun processing(data: PusherAccountUpdatePayload) {
    repository.updateCurrentAccount(data.user)
  }

  override fun processing(data: PusherAccountRecoveryPayload) {
    // Recovery only reactivates the user, so the deactivated state is always set to false here.
    repository.changeUserDeactivatedState(
      data.userId,
      false
    )
  }
}
