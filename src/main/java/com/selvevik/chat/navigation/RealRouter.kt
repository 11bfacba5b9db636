/*
 * Sends the two TestNavigator requests to Screens.Tests destinations through navigateTo, which
 * NavigationMethods delegates to commonRouter. A new destination instance is created on each call.
 */
package com.selvevik.chat.navigation

import com.selvevik.chat.Screens
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.NavigationMethods
import com.selvevik.core.navigation.TestNavigator

class RealRouter(
    private val commonRouter: CommonRouter
) : TestNavigator, NavigationMethods by commonRouter {

    override fun openTestScreen() {
        navigateTo(Screens.Tests.Test())
    }

    override fun openScreen() {
        navigateTo(Screens.Tests.Test2())
    }
}
