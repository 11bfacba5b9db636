/*
 * Toothpick module that wraps the chat id in PrimitiveWrapper and binds it under the
 * MessagePinChatId name, so the id can be injected by that qualifier.
 */
package com.ralteno.featuremessagespin

import com.selvevik.core.di.PrimitiveWrapper
import toothpick.config.Module

class PinModule(@MessagePinChatId
                val chatId: Long) : Module() {

    init {
        bind(PrimitiveWrapper::class.java)
            .withName(MessagePinChatId::class.java)
            .toInstance(PrimitiveWrapper(chatId))
    }
}
