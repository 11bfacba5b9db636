/*
 * Declares handlers for account events: client property changes, account updates and account
 * recovery, each an overload of processing chosen by payload type.
 */
package com.selvevik.sseprocessor.processor

import com.selvevik.network.api.models.PusherAccountRecoveryPayload
import com.selvevik.network.api.models.PusherAccountUpdatePayload
import com.selvevik.network.api.models.PusherClientPropertiesPayload

interface IProcessorAccount {
  fun processing(data: PusherClientPropertiesPayload)
  fun processing(data: PusherAccountUpdatePayload)
  fun processing(data: PusherAccountRecoveryPayload)
}
