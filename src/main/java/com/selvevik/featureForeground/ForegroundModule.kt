/*
 * Wires foreground tracking into Toothpick. One ForegroundDataSourceImpl is created, registered
 * for the application's activity lifecycle callbacks, and bound as the ForegroundDataSource
 * instance, so every consumer sees the same registered object. ForegroundRepositoryImpl is then
 * built by Toothpick around that instance.
 */
package com.selvevik.featureForeground

import android.app.Application

import com.selvevik.featureForeground.data.ForegroundDataSource
import com.selvevik.featureForeground.data.ForegroundDataSourceImpl
import com.selvevik.featureForeground.data.ForegroundRepository
import com.selvevik.featureForeground.data.ForegroundRepositoryImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * To use ForegroundDataSource get instance from toothpick and getForeground()
 */
internal class ForegroundModule(application: Application) : Module() {

    init {
        val foregroundDataSource = ForegroundDataSourceImpl()
        application.registerActivityLifecycleCallbacks(foregroundDataSource)

        bind<ForegroundDataSource>().toInstance(foregroundDataSource)

        bind<ForegroundRepository>().toClass(ForegroundRepositoryImpl::class)
    }
}
