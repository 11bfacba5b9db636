/*
 * Toothpick module for the share feature's data layer. It binds the repository and its network and
 * database sources to their implementations, each as a singleton within the scope that installs
 * this module.
 */
package com.selvevik.featureshare

import com.selvevik.featureshare.data.DataBaseSource
import com.selvevik.featureshare.data.DataBaseSourceImpl
import com.selvevik.featureshare.data.NetworkSource
import com.selvevik.featureshare.data.NetworkSourceImpl
import com.selvevik.featureshare.data.Repository
import com.selvevik.featureshare.data.RepositoryImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.toClass

/**
 * Names of the share feature's Toothpick scopes.
 */
internal const val SHARE_CHANNEL_MODEL_SCOPE = "SHARE_CHANNEL_MODEL_SCOPE"
internal const val SHARE_WORKSPACE_MODEL_SCOPE = "SHARE_WORKSPACE_MODEL_SCOPE"

internal class ShareModule : Module() {
    init {
        bind<Repository>().toClass<RepositoryImpl>().singleton()

        bind<NetworkSource>().toClass<NetworkSourceImpl>().singleton()
        bind<DataBaseSource>().toClass<DataBaseSourceImpl>().singleton()
    }
}
