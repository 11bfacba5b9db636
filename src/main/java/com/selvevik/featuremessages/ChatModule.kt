/*
 * A Toothpick module that binds the given InternalCounterId as one shared instance.
 */
package com.selvevik.featuremessages

import toothpick.config.Module
import toothpick.ktp.extension.bind

class ChatModule(
    internalCounterId: ChatModule.InternalCounterId
) : Module() {

    init {
        bind<ChatModule.InternalCounterId>().toInstance(internalCounterId)
    }

    /**
     * The Long gets its own type so it can be bound by type alone.
     */
    data class InternalCounterId(val value: Long)
}
