/*
 * Gives the app a single navigation entry point. Each override here forwards its arguments
 * unchanged to the injected CommonRouter, and the test, auth, dialog, main and VoIP navigators are
 * exposed as properties beside it. GlobalRouter keeps no state of its own. Call order, back-stack
 * effects and handling of null or empty input are therefore whatever CommonRouter does with each
 * call.
 */
package com.selvevik.core.navigation.routers

import android.content.Context
import android.os.Bundle

import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.NavigationMethods
import com.selvevik.core.navigation.ScreenWithArguments
import com.selvevik.core.navigation.TestNavigator
import com.selvevik.core.navigation.commands.Animations
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.core.navigation.routers.auth.AuthNavigator
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.core.navigation.routers.voip.VoIPNavigator

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command

import toothpick.InjectConstructor

/**
 * Toothpick builds GlobalRouter through this constructor, so a binding must exist for every one of
 * the six parameter types.
 */
@InjectConstructor
class GlobalRouter(
    private val commonRouter: CommonRouter,
    var testRouter: TestNavigator,
    var authRouter: AuthNavigator,
    var dialogRouter: DialogNavigator,
    var mainRouter: MainNavigator,
    var voIPRouter: VoIPNavigator
) : NavigationMethods {

    /**
     * Whether and when block receives a Context is decided by CommonRouter, not here.
     */
    override fun doOnContext(block: (Context) -> Unit) {
        commonRouter.doOnContext(block)
    }

    override fun navigateTo(screen: Screen, animations: Animations?) {
        commonRouter.navigateTo(screen, animations)
    }

    override fun backTo(screen: Screen) {
        commonRouter.backTo(screen)
    }

    override fun newRootScreen(screen: Screen) {
        commonRouter.newRootScreen(screen)
    }

    override fun replaceScreen(screen: Screen) {
        commonRouter.replaceScreen(screen)
    }

    override fun newForwardScreen(screen: Screen) {
        commonRouter.newForwardScreen(screen)
    }

    /**
     * The spread operator passes the vararg array on as separate arguments in their original
     * order, rather than as one array element.
     */
    override fun executeCommnadList(vararg commands: Command) {
        commonRouter.executeCommnadList(*commands)
    }

    /**
     * Same spread pass-through as executeCommnadList; an empty call forwards zero screens.
     */
    override fun newRootChain(vararg screens: Screen) {
        commonRouter.newRootChain(*screens)
    }

    override fun newChain(vararg screens: Screen) {
        commonRouter.newChain(*screens)
    }

    /**
     * canonicalName is nullable and passed on as is, so CommonRouter decides what null means.
     */
    override fun finishLastChainByClassCanonicalName(canonicalName: String?) {
        commonRouter.finishLastChainByClassCanonicalName(canonicalName)
    }

    override fun finishChain() {
        commonRouter.finishChain()
    }

    override fun exit() {
        commonRouter.exit()
    }

    /**
     * requestCode is handed over untouched; matching it against a later result is left to
     * CommonRouter.
     */
    override fun forwardForResult(screen: SupportAppScreen, requestCode: Int) {
        commonRouter.forwardForResult(screen, requestCode)
    }

    override fun forwardOrBackToExisting(screen: Screen) {
        commonRouter.forwardOrBackToExisting(screen)
    }

    override fun forwardOrForwardExisting(screen: ScreenWithArguments) {
        commonRouter.forwardOrForwardExisting(screen)
    }


    override fun forwardBottomDialog(screen: SupportAppScreen) {
        commonRouter.forwardBottomDialog(screen)
    }

    override fun forwardDialog(screen: SupportAppScreen) {
        commonRouter.forwardDialog(screen)
    }

    override fun backToMarked() {
        commonRouter.backToMarked()
    }

    /**
     * The result Bundle is forwarded as the same object, not copied here.
     */
    override fun backWithResult(resultCode: ResultCode, result: Bundle) {
        commonRouter.backWithResult(resultCode, result)
    }

    override fun closeBottomDialog() {
        commonRouter.closeBottomDialog()
    }

    override fun closeDialog() {
        commonRouter.closeDialog()
    }
}
