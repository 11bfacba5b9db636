/*
 * Toothpick module for the contact list data layer. It binds the network source, the database
 * source and the repository to their provider classes, and each provider output is kept as a
 * singleton.
 */
package com.selvevik.featureContactList

import com.selvevik.featureContactList.data.DataBaseSource
import com.selvevik.featureContactList.data.NetworkSource
import com.selvevik.featureContactList.data.Repository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ContactListModule : Module() {
    init {
        bind<NetworkSource>().toProvider<NetworkSourceProvider>().providesSingleton()
        bind<DataBaseSource>().toProvider<DataBaseSourceProvider>().providesSingleton()
        // The repository provider needs the two source bindings above.
        bind<Repository>().toProvider<RepositoryProvider>().providesSingleton()
    }
}
