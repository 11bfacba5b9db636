/*
 * Offers navigation entry points whose default bodies only write a debug log; startFeedBackScreen
 * is deprecated in favour of the main router's method.
 */
package com.selvevik.core.navigation

import timber.log.Timber

interface TestNavigator {

    fun openScreen() {
        Timber.d("Default method")
    }

    fun openTestScreen() {
        Timber.d("Default method")
    }

    @Deprecated("Use method from MainNavigator", replaceWith = ReplaceWith("router.mainRouter.startFeedBackScreen()"))
    fun startFeedBackScreen() {
        Timber.d("Default method")
    }

}
