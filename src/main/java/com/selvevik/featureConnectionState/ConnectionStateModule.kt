/*
 * Builds, once and lazily, a Toothpick module that binds Repository to RepositoryImpl for
 * injection.
 */
package com.selvevik.featureConnectionState

import com.selvevik.featureConnectionState.data.Repository
import com.selvevik.featureConnectionState.data.RepositoryImpl
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

val connectionStateModule by lazy {
    module {
        bind<Repository>().toClass<RepositoryImpl>()
    }
}
