/*
 * Declares the single handler for VoIP call-started payloads.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherVoIPCallStartedPayload

interface IProcessorVoIP {
  fun processing(data: PusherVoIPCallStartedPayload)
}
