/*
 * Turns each navigation call into one or more Cicerone commands and hands them to BaseRouter's
 * executeCommands, which passes them on to the attached navigator as one batch. Compound
 * operations rely on order within that batch: BackTo(null) clears the stack before the following
 * Replace, Forward or Back runs. Nothing here inspects the stack; all decisions about existing
 * screens are made by the navigator.
 */
package com.selvevik.core.navigation

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.selvevik.core.navigation.commands.Animations
import com.selvevik.core.navigation.commands.BackToMarked
import com.selvevik.core.navigation.commands.BackWithResult
import com.selvevik.core.navigation.commands.DismissDialog
import com.selvevik.core.navigation.commands.DoOnContext
import com.selvevik.core.navigation.commands.ForwardDialog
import com.selvevik.core.navigation.commands.ForwardForResult
import com.selvevik.core.navigation.commands.ForwardOrBackToExisting
import com.selvevik.core.navigation.commands.ForwardOrForwardExisting
import com.selvevik.core.navigation.commands.ForwardWithAnimation
import com.selvevik.core.navigation.commands.ResultCode
import ru.terrakok.cicerone.BaseRouter
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import toothpick.InjectConstructor

@InjectConstructor
class CommonRouter : BaseRouter(), NavigationMethods {

    override fun forwardForResult(screen: SupportAppScreen, requestCode: Int) {
        executeCommands(ForwardForResult(screen, requestCode))
    }

    override fun forwardBottomDialog(screen: SupportAppScreen) {
        executeCommands(ForwardDialog(screen, isBottomDialog = true))
    }

    override fun forwardDialog(screen: SupportAppScreen) {
        executeCommands(ForwardDialog(screen, isBottomDialog = false))
    }

    override fun closeBottomDialog() {
        executeCommands(DismissDialog(isBottomDialog = true))
    }

    override fun closeDialog() {
        executeCommands(DismissDialog(isBottomDialog = false))
    }

    override fun backWithResult(resultCode: ResultCode, result: Bundle) {
        executeCommands(BackWithResult(resultCode, result))
    }

    /**
     * Without animations a plain Forward is issued; with them a ForwardWithAnimation carries the
     * enter, exit, pop-enter and pop-exit animations.
     */
    override fun navigateTo(screen: Screen, animations: Animations?) {

        animations?.let {
            executeCommands(ForwardWithAnimation(screen, it))
        } ?: run {
            executeCommands(Forward(screen))
        }

    }

    /**
     * Clears the stack, then replaces; in AppNavigator the replacement then meets an empty stack,
     * so it is shown without a back stack entry and a later Back finishes the activity.
     */
    override fun newRootScreen(screen: Screen) {
        executeCommands(BackTo(null), Replace(screen))
    }

    /**
     * Clears the stack, then forwards, so the new screen is the only back stack entry.
     */
    override fun newForwardScreen(screen: Screen) {
        executeCommands(BackTo(null), Forward(screen))
    }

    override fun replaceScreen(screen: Screen) {
        executeCommands(Replace(screen))
    }

    override fun backTo(screen: Screen) {
        executeCommands(BackTo(screen))
    }

    override fun backToMarked() {
        executeCommands(BackToMarked)
    }

    /**
     * Forwards to each screen in order, with no stack reset first.
     */
    override fun newChain(vararg screens: Screen) {
        executeCommands(*screens.map { Forward(it) }.toTypedArray())
    }

    /**
     * Example: screens A, B, C give BackTo(null), Replace(A), Forward(B), Forward(C), so A becomes
     * the root and B and C are stacked above it. With no screens only the reset is sent.
     */
    override fun newRootChain(vararg screens: Screen) {

        val commands: MutableList<Command> = mutableListOf()

        commands.add(BackTo(null))

        if (screens.isNotEmpty()) {
            commands.add(Replace(screens[0]))

            for (i in 1 until screens.size) {
                commands.add(Forward(screens[i]))
            }
        }

        executeCommands(*commands.toTypedArray())

    }

    override fun executeCommnadList(vararg commands: Command) {
        executeCommands(*commands)
    }

    /**
     * BackTo(null) empties the stack, so the following Back finds nothing to pop and finishes the
     * activity in AppNavigator.
     */
    override fun finishChain() {
        executeCommands(BackTo(null), Back())
    }

    /**
     * Runs inside the navigator with its context and finishes the chain when any app task has a
     * top activity with that class name; a null name matches a task without a top activity.
     */
    override fun finishLastChainByClassCanonicalName(canonicalName: String?) {

        doOnContext { context ->
            val actManager = (context.getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager

            val found = actManager.appTasks.any { task ->
                task.taskInfo.topActivity?.className == canonicalName
            }

            if (found) {
                finishChain()
            }
        }

    }

    /**
     * A single Back: pops one screen, or finishes the activity when the stack is empty.
     */
    override fun exit() {
        executeCommands(Back())
    }

    override fun forwardOrBackToExisting(screen: Screen) {
        executeCommands(ForwardOrBackToExisting(screen))
    }

    override fun forwardOrForwardExisting(screen: ScreenWithArguments) {
        executeCommands(ForwardOrForwardExisting(screen))
    }

    /**
     * The block is queued like any other command and runs only when the navigator applies it.
     */
    override fun doOnContext(block: (Context) -> Unit) {
        executeCommands(DoOnContext(block))
    }
}
