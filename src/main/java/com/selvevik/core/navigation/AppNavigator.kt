/*
 * Applies Cicerone navigation commands to one activity and one fragment container, turning each
 * command into fragment transactions, an activity start or an activity finish. Each batch first
 * flushes pending transactions and copies the back stack entry names into localStackCopy; every
 * command then reads and updates that copy, because commits are asynchronous and the real back
 * stack would not yet show earlier commands of the same batch. Screens are identified by
 * screenKey, used as back stack entry name and, for most pushes, as fragment tag. Dialogs are
 * tracked separately through one remembered tag per dialog kind, which DismissDialog looks up.
 */
package com.selvevik.core.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.selvevik.core.navigation.commands.Animations
import com.selvevik.core.navigation.commands.BackToMarked
import com.selvevik.core.navigation.commands.BackWithResult
import com.selvevik.core.navigation.commands.DismissDialog
import com.selvevik.core.navigation.commands.DoOnContext
import com.selvevik.core.navigation.commands.ForwardAdd
import com.selvevik.core.navigation.commands.ForwardDialog
import com.selvevik.core.navigation.commands.ForwardForResult
import com.selvevik.core.navigation.commands.ForwardOrBackToExisting
import com.selvevik.core.navigation.commands.ForwardOrForwardExisting
import com.selvevik.core.navigation.commands.ForwardWithAnimation
import com.selvevik.core.navigation.commands.OnCiceroneResult
import java.util.LinkedList
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import timber.log.Timber

/**
 * Bundle key under which forwardForResult stores the request code and fragmentBackWithResult reads
 * it back.
 */
private const val EXTRA_FOR_RESULT_REQUEST_CODE = "ru.terrakok.cicerone.commands.EXTRA_FOR_RESULT_REQUEST_CODE"

const val TAG = "NavigationCicerone"

class AppNavigator : Navigator {

    companion object {
        /**
         * Back stack names starting with this prefix are the targets of backToMarked, which
         * returns to the most recent one.
         */
        const val MARKED_PREFIX = "marked_"
    }

    /**
     * Tag of the last opened regular dialog; empty means none is tracked. Opening another regular
     * dialog overwrites it, so only the newest one can be dismissed through DismissDialog.
     */
    private var currentDialogTag: String = ""
    /**
     * Same role as currentDialogTag, but for bottom dialogs, which are tracked independently of
     * regular ones.
     */
    private var currentBottomDialogTag: String = ""
    /**
     * Names of the back stack entries, oldest first; rebuilt at the start of each applyCommands,
     * so it must not be read before the first batch.
     */
    private lateinit var localStackCopy: LinkedList<String>
    private val activity: FragmentActivity
    private val fragmentManager: FragmentManager
    private val containerId: Int

    /**
     * Uses the activity's own support fragment manager.
     */
    constructor(activity: FragmentActivity, containerId: Int) {
        this.activity = activity
        this.fragmentManager = activity.supportFragmentManager
        this.containerId = containerId
    }

    /**
     * Lets the caller supply a different fragment manager for the same container id.
     */
    constructor(activity: FragmentActivity, fragmentManager: FragmentManager, containerId: Int) {
        this.activity = activity
        this.fragmentManager = fragmentManager
        this.containerId = containerId
    }

    override fun applyCommands(commands: Array<out Command>) {
        // Flushing first makes backStackEntryCount include transactions committed by earlier
        // batches, so the copy below matches the real stack.
        fragmentManager.executePendingTransactions()
        copyStackToLocal()

        Timber.d("-------------------------------------------------------------------------")
        Timber.d("===== STACK BEFORE =====")
        logStack()
        Timber.d("===== STACK BEFORE =====")
        // Commands run in array order, and each one sees the local stack as changed by the ones
        // before it.
        for (command in commands) {
            applyCommand(command)
        }
        Timber.d("===== STACK AFTER =====")
        logStack()
        Timber.d("===== STACK AFTER =====")
    }

    private fun logStack() {
        localStackCopy.forEach { Timber.d(it) }
    }

    /**
     * Every entry must have a name, since the !! throws a NullPointerException for an unnamed back
     * stack entry; every push in this class passes the screen key as the entry name.
     */
    private fun copyStackToLocal() {
        localStackCopy = LinkedList<String>()
        val stackSize = fragmentManager.backStackEntryCount
        for (i in 0 until stackSize) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name!!)
        }
    }

    /**
     * Dispatches by command type; the first matching check wins and a command matching none is
     * ignored. DoOnContext runs its block synchronously with the activity as the context.
     */
    private fun applyCommand(command: Command) {
        if (command is Forward) {
            activityForward(command)
        } else if (command is ForwardAdd) {
            fragmentAdd(command)
        } else if (command is ForwardDialog) {
            addDialog(command)
        } else if (command is DismissDialog) {
            dismissDialog(command)
        } else if (command is Replace) {
            activityReplace(command)
        } else if (command is BackTo) {
            backTo(command)
        } else if (command is Back) {
            fragmentBack()
        } else if (command is ForwardForResult) {
            forwardForResult(command)
        } else if (command is BackWithResult) {
            fragmentBackWithResult(command)
        } else if (command is BackToMarked) {
            backToMarked()
        } else if (command is ForwardOrBackToExisting) {
            forwardOrBackToExisting(command)
        } else if (command is ForwardOrForwardExisting) {
            forwardOrForwardExisting(command)
        } else if (command is DoOnContext) {
            command.block.invoke(activity)
        }
    }

    /**
     * If the key is already in the stack, the fragment found by that tag is reused: its arguments
     * are replaced by the screen's, possibly null, arguments and it is pushed again, so the key
     * then appears twice. Example: stack [A, B] and a command for A give [A, B, A] with the same A
     * instance. If the key is in the stack but no fragment carries that tag, as for screens pushed
     * by fragmentAdd or forwardForResult, which add without a tag, nothing happens. An unknown key
     * falls back to a normal forward.
     */
    private fun forwardOrForwardExisting(command: ForwardOrForwardExisting) {
        if (localStackCopy.contains(command.screen.screenKey)) {
            val screen: ScreenWithArguments = command.screen
            val nextFragment: Fragment? = fragmentManager.findFragmentByTag(command.screen.screenKey)
            if (nextFragment != null) {
                nextFragment.arguments = screen.arguments
                val ft: FragmentTransaction = fragmentManager.beginTransaction()
                setupFragmentTransaction(
                    command,
                    fragmentManager.findFragmentById(containerId),
                    nextFragment,
                    ft
                )
                ft.replace(containerId, nextFragment, command.screen.screenKey)
                    .addToBackStack(screen.getScreenKey())
                    .commit()
                localStackCopy.add(screen.getScreenKey())
            }
        } else {
            activityForward(Forward(command.screen))
        }
    }

    /**
     * Returns to the existing entry through backTo when the key is in the stack, otherwise
     * forwards to a new one.
     */
    private fun forwardOrBackToExisting(command: ForwardOrBackToExisting) {
        if (localStackCopy.contains(command.screen.screenKey)) {
            backTo(BackTo(command.screen))
        } else {
            activityForward(Forward(command.screen))
        }
    }

    /**
     * A screen that supplies an activity intent starts that activity and leaves the fragment stack
     * alone; otherwise the screen is pushed as a fragment. The cast throws ClassCastException for
     * a screen that is not a SupportAppScreen.
     */
    private fun activityForward(command: Forward) {
        val screen: SupportAppScreen = command.screen as SupportAppScreen
        val activityIntent: Intent? = screen.getActivityIntent(activity)

        // Start activity
        if (activityIntent != null) {
            checkAndStartActivity(
                screen,
                activityIntent,
                createStartActivityOptions(command, activityIntent)
            )
        } else {
            fragmentForward(command)
        }
    }

    /**
     * Replaces the container content with a new fragment tagged and back-stack-named with the
     * screen key, so backTo and the existing-screen commands can find it later.
     */
    private fun fragmentForward(command: Forward) {
        val screen: SupportAppScreen = command.screen as SupportAppScreen
        Timber.d("${hashCode()} ${command.javaClass.simpleName} to ${screen.screenKey}")
        val fragment = createFragment(screen)
        val transaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(
            command,
            fragmentManager.findFragmentById(containerId),
            fragment,
            transaction
        )
        // Custom animations apply only to operations added after them, so they must be set before
        // replace.
        if (command is ForwardWithAnimation) {
            val animations: Animations = command.animations
            transaction.setCustomAnimations(
                animations.enter,
                animations.exit,
                animations.popEnter,
                animations.popExit
            )
        }
        transaction.replace(
            containerId,
            fragment,
            screen.screenKey
        )
            .addToBackStack(screen.screenKey)
            .commit()
        localStackCopy.add(screen.screenKey)
    }

    /**
     * Unlike fragmentForward, the new fragment is added on top of the current one, which stays in
     * the container, and it gets no tag, so findFragmentByTag cannot find it by key.
     */
    private fun fragmentAdd(command: ForwardAdd) {
        val screen: SupportAppScreen = command.screen as SupportAppScreen
        Timber.d("${hashCode()} ${command.javaClass.simpleName} to ${screen.screenKey}")
        val fragment = createFragment(screen)
        val transaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(
            command,
            fragmentManager.findFragmentById(containerId),
            fragment,
            transaction
        )
        transaction.add(containerId, fragment).addToBackStack(screen.screenKey).commit()
        localStackCopy.add(screen.screenKey)
    }

    /**
     * With an empty local stack there is nothing to pop, so the whole activity is finished
     * instead.
     */
    private fun fragmentBack() {
        Timber.d("${hashCode()} fragmentBack()")
        if (localStackCopy.size > 0) {
            // popBackStack is asynchronous; the local copy is updated at once so later commands in
            // the batch see the pop.
            fragmentManager.popBackStack()
            localStackCopy.removeLast()
        } else {
            activityBack()
        }
    }

    /**
     * Adds the dialog fragment without a container and without a back stack entry; its key is
     * still appended to the local copy, and stays there only until the next applyCommands rebuilds
     * the copy from the real stack.
     */
    private fun addDialog(command: ForwardDialog) {
        val screen: SupportAppScreen = command.screen as SupportAppScreen
        Timber.d("${hashCode()} ${command.javaClass.simpleName} to ${screen.screenKey}")
        val fragment = createFragment(screen)

        // Guarantees a non-null arguments Bundle for the dialog.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }

        val transaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(
            command,
            fragmentManager.findFragmentById(containerId),
            fragment,
            transaction
        )

        // Remembers the tag by dialog kind so a later DismissDialog of the same kind can find this
        // fragment.
        if(command.isBottomDialog) {
            currentBottomDialogTag = screen.screenKey
        } else {
            currentDialogTag = screen.screenKey
        }

        transaction.add(fragment, screen.screenKey).commit()
        localStackCopy.add(screen.screenKey)
    }

    /**
     * Nothing happens when no tag is remembered for that kind or no fragment with it is found; in
     * the latter case the tag is kept. The local stack copy is not changed.
     */
    private fun dismissDialog(command: DismissDialog) {
        val tag = if(command.isBottomDialog) currentBottomDialogTag else currentDialogTag

        val dialog = if(tag.isNotEmpty()) fragmentManager.findFragmentByTag(tag) else null
        if(dialog != null) {
            val transaction = fragmentManager.beginTransaction()
            setupFragmentTransaction(
                    command,
                    fragmentManager.findFragmentById(containerId),
                    dialog,
                    transaction
            )

            if(command.isBottomDialog) {
                currentBottomDialogTag = ""
            } else {
                currentDialogTag  = ""
            }

            transaction.remove(dialog).commit()
        }
    }

    /**
     * Stores the request code in the new fragment's arguments so fragmentBackWithResult can read
     * it when this screen closes. Example: request code 7 is put under
     * EXTRA_FOR_RESULT_REQUEST_CODE, and a later BackWithResult delivers 7 to the screen
     * underneath. The fragment replaces the container content without a tag.
     */
    private fun forwardForResult(command: ForwardForResult) {
        Timber.d("${hashCode()} ${command.javaClass.simpleName} to ${command.screen.screenKey}")
        val fragment = createFragment(command.screen)
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        val bundle = fragment.arguments!!
        bundle.putInt(EXTRA_FOR_RESULT_REQUEST_CODE, command.requestCode)
        val transaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(
            command,
            fragmentManager.findFragmentById(containerId),
            fragment,
            transaction
        )
        transaction
            .replace(containerId, fragment)
            .addToBackStack(command.screen.screenKey)
            .commit()
        localStackCopy.add(command.screen.screenKey)
    }

    /**
     * Reads the request code from the fragment currently in the container, pops it, then hands the
     * result to the fragment that becomes visible if it implements OnCiceroneResult. With an empty
     * local stack nothing happens.
     */
    private fun fragmentBackWithResult(command: BackWithResult) {
        Timber.d("${hashCode()} ${command.javaClass.simpleName}")
        if (localStackCopy.size > 0) {
            val prevFragment: Fragment? = fragmentManager.findFragmentById(containerId)
            val arguments: Bundle? = prevFragment?.arguments
            if (arguments != null) {
                // Bundle.getInt yields 0 when the key is absent, so a screen with arguments but no
                // stored request code reports request code 0.
                val requestCode: Int = arguments.getInt(EXTRA_FOR_RESULT_REQUEST_CODE)
                // The immediate pop is needed so that findFragmentById below already returns the
                // fragment underneath rather than the one being closed.
                fragmentManager.popBackStackImmediate()
                localStackCopy.removeLast()
                val nextFragment: Fragment? = fragmentManager.findFragmentById(containerId)
                if (nextFragment is OnCiceroneResult) {
                    nextFragment.onCiceroneResult(
                        requestCode,
                        command.resultCode,
                        command.result
                    )
                }
            } else {
                // Reached when the container is empty or its fragment has no arguments at all.
                throw RuntimeException("Screen was not launched for resultCode")
            }
        }
    }

    private fun activityBack() {
        activity.finish()
    }

    /**
     * For an activity screen, starts the new activity and finishes the current one; finish runs
     * even when no activity resolves the intent, so the current activity then closes with nothing
     * started. Fragment screens go through fragmentReplace.
     */
    private fun activityReplace(command: Replace) {
        val screen: SupportAppScreen = command.screen as SupportAppScreen
        val activityIntent: Intent? = screen.getActivityIntent(activity)

        // Replace activity
        if (activityIntent != null) {
            checkAndStartActivity(
                screen,
                activityIntent,
                createStartActivityOptions(command, activityIntent)
            )
            activity.finish()
        } else {
            fragmentReplace(command)
        }
    }

    /**
     * Pops the top entry and pushes the new screen in its place. Example: stack [A, B] with
     * Replace(C) gives [A, C]. With an empty stack the fragment replaces the container content
     * without a back stack entry, so it becomes the root and a later Back finishes the activity.
     */
    private fun fragmentReplace(command: Replace) {
        val screen: SupportAppScreen = command.screen as SupportAppScreen
        Timber.d("${hashCode()} ${command.javaClass.simpleName} to ${screen.screenKey}")
        val fragment = createFragment(screen)
        if (localStackCopy.size > 0) {
            // The pop is queued ahead of the new transaction's commit and runs first; until then
            // findFragmentById below still returns the fragment being popped, and that is what
            // setupFragmentTransaction receives as the current fragment.
            fragmentManager.popBackStack()
            localStackCopy.removeLast()
            val transaction = fragmentManager.beginTransaction()
            setupFragmentTransaction(
                command,
                fragmentManager.findFragmentById(containerId),
                fragment,
                transaction
            )
            transaction
                .replace(containerId, fragment)
                .addToBackStack(screen.screenKey)
                .commit()
            localStackCopy.add(screen.screenKey)
        } else {
            val transaction = fragmentManager.beginTransaction()
            setupFragmentTransaction(
                command,
                fragmentManager.findFragmentById(containerId),
                fragment,
                transaction
            )
            transaction.replace(containerId, fragment).commit()
        }
    }

    /**
     * A null screen means the root. Otherwise the local copy is cut back to the key's entry and
     * the fragment manager pops back to the entry with that name, keeping it. Example: [A, B, C,
     * D] with BackTo(B): index 1, size 4, the loop removes 2 entries giving [A, B]. A key not in
     * the stack is handled as a return to the root.
     */
    private fun backTo(command: BackTo) {
        Timber.d("${hashCode()} ${command.javaClass.simpleName} to ${command.screen?.screenKey}")
        if (command.screen == null) {
            backToRoot()
        } else {
            var key: String = command.screen.screenKey
            val index: Int = localStackCopy.indexOf(key)
            val size: Int = localStackCopy.size
            if (index != -1) {
                for (i in 1 until size - index) {
                    localStackCopy.removeLast()
                }
                fragmentManager.popBackStack(key, 0)
            } else {
                backToUnexisting(command.screen as SupportAppScreen)
            }
        }
    }

    /**
     * Pops every back stack entry, leaving only a fragment shown without a back stack entry, and
     * empties the local copy.
     */
    private fun backToRoot() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        localStackCopy.clear()
    }

    private val lastFragment: Fragment?
        get() {
            val lastIndex: Int = fragmentManager.backStackEntryCount - 1
            val key: String? = fragmentManager.getBackStackEntryAt(lastIndex).name
            return fragmentManager.findFragmentByTag(key)
        }

    /**
     * Searches from the top for the nearest key starting with MARKED_PREFIX and returns to it,
     * keeping it on screen; with no marked entry it goes to the root. Example: [A, marked_B, C, D]
     * becomes [A, marked_B].
     */
    private fun backToMarked() {
        Timber.d("${hashCode()}")
        val iterator: ListIterator<String?> = localStackCopy.listIterator(localStackCopy.size)
        var key: String? = null
        while (iterator.hasPrevious()) {
            val previous: String? = iterator.previous()
            if (previous!!.startsWith(MARKED_PREFIX)) {
                key = previous
                break
            }
        }
        if (key != null) {
            val index: Int = localStackCopy.indexOf(key)
            if (index != -1) {
                val size: Int = localStackCopy.size
                for (i in 1 until size - index) {
                    localStackCopy.removeLast()
                }
                fragmentManager.popBackStack(key, 0)
                return
            }
        }
        backToRoot()
    }

    /**
     * Starts the activity only when some installed activity resolves the intent; otherwise
     * unexistingActivity is called and nothing is started.
     */
    private fun checkAndStartActivity(screen: SupportAppScreen, activityIntent: Intent, options: Bundle?) {
        // Check if we can start activity
        if (activityIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(activityIntent, options)
        } else {
            unexistingActivity(screen, activityIntent)
        }
    }

    /**
     * Never returns null, since a screen without a fragment makes errorWhileCreatingScreen throw.
     */
    private fun createFragment(screen: SupportAppScreen): Fragment {
        val fragment = screen.fragment
        if (fragment == null) {
            errorWhileCreatingScreen(screen)
        }
        return fragment
    }

    /**
     * Returns null, so activities start without an options Bundle.
     */
    protected open fun createStartActivityOptions(command: Command, activityIntent: Intent): Bundle? {
        return null
    }

    /**
     * Called for each transaction before its operation is added, with the fragment currently in
     * the container; this body does nothing.
     */
    protected open fun setupFragmentTransaction(
        command: Command,
        currentFragment: Fragment?,
        nextFragment: Fragment,
        fragmentTransaction: FragmentTransaction
    ) {
    }

    /**
     * The screen is ignored: a back target that is not in the stack is handled as a return to the
     * root.
     */
    private fun backToUnexisting(screen: SupportAppScreen) {
        backToRoot()
    }

    private fun unexistingActivity(screen: SupportAppScreen, activityIntent: Intent) {

    }

    /**
     * Always throws, naming the screen key in the message.
     */
    private fun errorWhileCreatingScreen(screen: SupportAppScreen) {
        throw RuntimeException("Can't create a screen: " + screen.screenKey)
    }
}
