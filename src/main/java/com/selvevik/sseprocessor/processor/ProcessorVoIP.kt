package com.selvevik.sseprocessor.processor

import com.selvevik.db.entity.voip.VoIPChatType
import com.selvevik.network.api.models.PusherVoIPCallStartedPayload
import com.selvevik.sseprocessor.data.Repository
import javax.inject.Inject

/**
 * Stores a started call as a P2P or a group call, by the chat type of its config.
 */
class ProcessorVoIP @Inject constructor(
  private val repository: Repository,
) : IProcessorVoIP {

  override fun processing(data: PusherVoIPCallStartedPayload) {
    if (data.callConfig.groupType == VoIPChatType.P2P.name) {
      repository.insertVoIPP2PCall(data.callConfig)
    } else {
      repository.insertVoIPGroupCall(data.callConfig)
    }
  }
}
