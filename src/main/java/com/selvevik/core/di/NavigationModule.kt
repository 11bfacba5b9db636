/*
 * Declares the navigation bindings with the Kotlin Toothpick DSL: a CommonRouter singleton, one
 * fixed object per navigator interface, and a GlobalRouter built by GlobalRouterProvider from
 * those six bindings.
 */
package com.selvevik.core.di

import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.TestNavigator
import com.selvevik.core.navigation.TestRouter
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.auth.AuthNavigator
import com.selvevik.core.navigation.routers.auth.MockAuthRouter
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.core.navigation.routers.dialog.MockDialogRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.core.navigation.routers.main.MockMainRouter
import com.selvevik.core.navigation.routers.voip.MockVoIPRouter
import com.selvevik.core.navigation.routers.voip.VoIPNavigator
import toothpick.config.Module
import toothpick.ktp.binding.module

val navigationModule: Module = module {
    bind(CommonRouter::class.java).singleton()

    // These objects are created once, when navigationModule is first read, so every scope that
    // installs this module shares the same navigator objects.
    bind(TestNavigator::class.java).toInstance(TestRouter())
    bind(AuthNavigator::class.java).toInstance(MockAuthRouter())
    bind(DialogNavigator::class.java).toInstance(MockDialogRouter())
    bind(MainNavigator::class.java).toInstance(MockMainRouter())
    bind(VoIPNavigator::class.java).toInstance(MockVoIPRouter())

    // providesSingleton keeps the first GlobalRouter the provider returns and injects it from then
    // on.
    bind(GlobalRouter::class.java).toProvider(GlobalRouterProvider::class.java).providesSingleton()
}
