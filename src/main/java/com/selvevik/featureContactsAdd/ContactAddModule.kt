/*
 * Registers how the contact-add feature's data layer is built, binding three abstractions through
 * providers whose created instances Toothpick keeps as singletons.
 */
package com.selvevik.featureContactsAdd

import com.selvevik.featureContactsAdd.data.DataBaseSource
import com.selvevik.featureContactsAdd.data.NetworkSource
import com.selvevik.featureContactsAdd.data.Repository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ContactAddModule : Module() {
    init {
        // providesSingleton makes Toothpick call each provider's get once and reuse that result.
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
        // RepositoryProvider is built from the two bindings above.
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
