/*
 * Registers the force-update data layer with the Toothpick DI library, binding each repository and
 * network data source interface to its implementation as one shared instance.
 */
package com.selvevik.featureforceupdate

import com.selvevik.featureforceupdate.data.NetworkDataSource
import com.selvevik.featureforceupdate.data.NetworkDataSourceImpl
import com.selvevik.featureforceupdate.data.Repository
import com.selvevik.featureforceupdate.data.RepositoryImpl
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

val forceUpdateModule by lazy {
    module {
        bind<Repository>().toClass<RepositoryImpl>().singleton()
        bind<NetworkDataSource>().toClass<NetworkDataSourceImpl>().singleton()
    }
}
