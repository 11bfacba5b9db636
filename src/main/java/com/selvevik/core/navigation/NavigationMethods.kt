/*
 * Declares the navigation operations a router offers, from plain forwarding and replacing to
 * dialogs, results, marked returns and context actions; CommonRouter implements each one by
 * emitting commands.
 */
package com.selvevik.core.navigation

import android.content.Context
import android.os.Bundle
import com.selvevik.core.navigation.commands.Animations
import com.selvevik.core.navigation.commands.ResultCode
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command

interface NavigationMethods {

    fun backToMarked()
    /**
     * The request code travels with the opened screen and comes back to the screen underneath
     * through backWithResult.
     */
    fun forwardForResult(screen: SupportAppScreen, requestCode: Int)
    fun forwardBottomDialog(screen: SupportAppScreen)
    fun forwardDialog(screen: SupportAppScreen)
    fun closeBottomDialog()
    fun closeDialog()
    fun backWithResult(resultCode: ResultCode, result: Bundle)
    /**
     * Animations default to null, which means a plain forward.
     */
    fun navigateTo(screen: Screen, animations: Animations? = null)
    fun newRootScreen(screen: Screen)
    fun newForwardScreen(screen: Screen)
    fun replaceScreen(screen: Screen)
    fun backTo(screen: Screen)
    fun newChain(vararg screens: Screen)
    fun newRootChain(vararg screens: Screen)
    fun executeCommnadList(vararg commands: Command)
    fun finishChain()
    fun finishLastChainByClassCanonicalName(canonicalName: String?)
    fun exit()
    fun forwardOrBackToExisting(screen: Screen)
    /**
     * Takes a ScreenWithArguments so a reused screen can be given fresh arguments.
     */
    fun forwardOrForwardExisting(screen: ScreenWithArguments)
    fun doOnContext(block: (Context) -> Unit)
}
