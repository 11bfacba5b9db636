/*
 * Wires the splash feature into Toothpick. The sources and repository are built through custom
 * providers, and the use case and view model through constructor injection. All five bindings are
 * singletons in the scope that installs this module.
 */
package com.selvevik.feature.splash

import com.selvevik.feature.splash.data.DataBaseSource
import com.selvevik.feature.splash.data.NetworkSource
import com.selvevik.feature.splash.data.Repository
import com.selvevik.feature.splash.domain.NavigationStateCalculateUseCase
import com.selvevik.feature.splash.presentation.SplashViewModel
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val VIEW_MODEL_SCOPE = "splash_view_model_scope"

val splashModule = module {
    // With providesSingleton, get() runs once per scope, so every consumer shares the same
    // instance.
    bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
    bind<DataBaseSource>().toProvider(DatabaseSourceProvider::class).providesSingleton()
    bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    bind<NavigationStateCalculateUseCase>().singleton()
    bind<SplashViewModel>().singleton()
}
