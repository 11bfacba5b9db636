/*
 * Registers the avatar Toothpick bindings: the online flag as a Boolean named by DisabledOnline,
 * and the data source and repository through providers marked providesSingleton.
 */
package com.selvevik.avatarview

import com.selvevik.avatarview.data.DataBaseSource
import com.selvevik.avatarview.data.Repository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AvatarModule(disabledOnline: Boolean = false) : Module() {
    init {
        bind<Boolean>().withName(DisabledOnline::class).toInstance(disabledOnline)

        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
