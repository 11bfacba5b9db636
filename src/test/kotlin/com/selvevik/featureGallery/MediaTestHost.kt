/*
 * Shared fixtures for the gallery tests. HostActivity supplies the app's main layout and container
 * for hosting fragments. The recording routers keep navigation and dialog requests instead of
 * acting on them, so tests can assert on them or answer a dialog themselves. openAppScope binds
 * these routers, stub auth and VoIP routers, and a language manager in the app scope, and tests
 * call it before building any activity. awaitMain pumps the main looper until a condition holds,
 * for results that come back from background threads.
 */
package com.selvevik.featureGallery

import android.os.Looper
import com.selvevik.core.base.BaseActivity
import com.selvevik.core.di.DI
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.TestNavigator
import com.selvevik.core.navigation.routers.auth.AuthNavigator
import com.selvevik.core.navigation.routers.auth.MockAuthRouter
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.core.navigation.routers.voip.MockVoIPRouter
import com.selvevik.core.navigation.routers.voip.VoIPNavigator
import com.selvevik.core.preferences.LanguagePreferences
import com.selvevik.core.preferences.LanguageSettings
import com.selvevik.core.utils.LocaleManager
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/** The activity the app's screens run in, with the app's main layout. */
class HostActivity : BaseActivity() {
    /**
     * The layout and container ids come from the chat app's resources, and tests add their
     * fragments into containerId.
     */
    override val contentViewResId = com.selvevik.chat.R.layout.activity_main
    override var containerId = com.selvevik.chat.R.id.main_container
}

/** The app's main router as far as these screens reach it: it notes where it was sent. */
class RecordingMainRouter : MainNavigator {
    /**
     * Each navigation is stored as a string of its name and arguments, in call order.
     */
    val calls = mutableListOf<String>()

    override fun backToMarkedScreen() {
        calls += "backToMarkedScreen"
    }

    override fun openGallery(parentScope: String, isWorkspaceGallery: Boolean) {
        calls += "openGallery $parentScope $isWorkspaceGallery"
    }

    /**
     * fileType is not recorded, only the folder, bucket, flag and scope.
     */
    override fun openGalleryFolder(fileType: Int, folderName: String?, folderBucketId: String?, isWorkspaceGallery: Boolean, parentScope: String) {
        calls += "openGalleryFolder $folderName $folderBucketId $isWorkspaceGallery $parentScope"
    }

    /**
     * Only the origin path and the crop flag are recorded; the destination file is not.
     */
    override fun openGalleryPhoto(originPath: String, destination: File, isCircleCrop: Boolean) {
        calls += "openGalleryPhoto $originPath $isCircleCrop"
    }
}

/** The app's dialog router: keeps the last select dialog's items and its callback. */
class RecordingDialogRouter : DialogNavigator {
    /**
     * Each new dialog overwrites these, so only the last dialog's items and callback are kept.
     */
    var items: List<SelectableItem> = emptyList()
    var callback: ((String) -> Unit)? = null

    override fun showSelectBottomDialog(
        title: StringResources,
        message: StringResources,
        items: List<SelectableItem>,
        emojies: List<String>,
        reactionClick: ((String) -> Unit)?,
        addReactionClick: (() -> Unit)?,
        callbackClick: (String) -> Unit
    ) {
        // The callback is stored but never called here. A test calls it to act as a user's choice,
        // and the title, message, emojis and reaction callbacks are ignored.
        this.items = items
        callback = callbackClick
    }
}

/** The app scope with the routers and the language that BaseViewModel and BaseActivity take from it. */
fun openAppScope(main: MainNavigator, dialog: DialogNavigator): Scope =
    Toothpick.openScope(DI.APP_SCOPE).installModules(object : Module() {
        init {
            bind(CommonRouter::class.java).toInstance(CommonRouter())
            bind(MainNavigator::class.java).toInstance(main)
            bind(DialogNavigator::class.java).toInstance(dialog)
            bind(TestNavigator::class.java).toInstance(object : TestNavigator {})
            bind(AuthNavigator::class.java).toInstance(MockAuthRouter())
            bind(VoIPNavigator::class.java).toInstance(MockVoIPRouter())
            // The LocaleManager is built on the Robolectric application with its own language
            // preferences.
            bind(LocaleManager::class.java).toInstance(RuntimeEnvironment.getApplication().let { LocaleManager(it, LanguageSettings(LanguagePreferences(it))) })
        }
    })

/** Runs the main looper until [done], for work that comes back from the io threads. */
fun awaitMain(done: () -> Boolean) {
    // Ten seconds is the deadline from the first call.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        // check throws an IllegalStateException with "timed out" once the deadline passes while
        // done is still false.
        check(System.currentTimeMillis() < end) { "timed out" }
        // done is checked before anything else, so a condition that already holds returns at once.
        // Otherwise each round sleeps 10 ms to let background work finish, then runs every task
        // posted to the main looper.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
