/*
 * Toothpick module that binds this feature's data interfaces to their implementations. The
 * database source and repository are singletons, so one instance is shared per installed scope,
 * while the network source is built anew on each injection.
 */
package com.selvevik.featureSettingsAuthMethods

import com.selvevik.featureSettingsAuthMethods.data.DataBaseSource
import com.selvevik.featureSettingsAuthMethods.data.DataBaseSourceImpl
import com.selvevik.featureSettingsAuthMethods.data.NetworkSource
import com.selvevik.featureSettingsAuthMethods.data.NetworkSourceImpl
import com.selvevik.featureSettingsAuthMethods.data.Repository
import com.selvevik.featureSettingsAuthMethods.data.RepositoryImp
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SettingsAuthMethodsModule : Module() {
    init {
        bind<DataBaseSource>().toClass<DataBaseSourceImpl>().singleton()
        bind<NetworkSource>().toClass<NetworkSourceImpl>()
        // The repository must stay a singleton because RepositoryImp keeps the code flow state in
        // a field, and a second instance would not see it.
        bind<Repository>().toClass<RepositoryImp>().singleton()
    }
}
