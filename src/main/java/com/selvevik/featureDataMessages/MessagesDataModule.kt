/*
 * Toothpick module that binds the messages network source and database source interfaces to their
 * implementations.
 */
package com.selvevik.featureDataMessages

import com.selvevik.featureDataMessages.data.MessagesDataBaseSource
import com.selvevik.featureDataMessages.data.MessagesDataBaseSourceImpl
import com.selvevik.featureDataMessages.data.MessagesNetworkSource
import com.selvevik.featureDataMessages.data.MessagesNetworkSourceImpl

import toothpick.config.Module

class MessagesDataModule : Module() {
    init {
        // With singleton(), every injection of the interface within a scope that installs this
        // module gets the same implementation instance.
        bind(MessagesNetworkSource::class.java).to(MessagesNetworkSourceImpl::class.java).singleton()
        bind(MessagesDataBaseSource::class.java).to(MessagesDataBaseSourceImpl::class.java).singleton()
    }
}
