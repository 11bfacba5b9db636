/*
 * Assembles the GlobalRouter from the common router and five navigators, each injected from the
 * scope.
 */
package com.selvevik.core.di

import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.TestNavigator
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.auth.AuthNavigator
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.core.navigation.routers.voip.VoIPNavigator
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class GlobalRouterProvider(
    private val commonRouter: CommonRouter,
    var testRouter: TestNavigator,
    var authRouter: AuthNavigator,
    var dialogRouter: DialogNavigator,
    var mainRouter: MainNavigator,
    var voIPRouter: VoIPNavigator
): Provider<GlobalRouter> {
    /**
     * navigationModule binds this with providesSingleton, so the returned router is reused instead
     * of rebuilt on each injection.
     */
    override fun get(): GlobalRouter {
        return GlobalRouter(
            commonRouter = commonRouter,
            testRouter = testRouter,
            authRouter = authRouter,
            dialogRouter = dialogRouter,
            mainRouter = mainRouter,
            voIPRouter = voIPRouter
        )
    }
}
