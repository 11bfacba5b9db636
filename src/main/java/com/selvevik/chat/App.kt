/*
 * Bootstraps the application process. onCreate configures Toothpick, plants the release logging
 * tree, opens the app scope with its modules and injects this object. It then installs a global
 * RxJava error handler, initialises the time-zone library, restores the last account session and
 * applies the saved theme. The order matters: signing in uses the injected accStore, and reading
 * the theme resolves deviceUtil from the scope that initModules opens.
 */
package com.selvevik.chat

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import com.selvevik.chat.navigation.VoIPRouter
import com.selvevik.common.logs.ReleaseTree
import com.selvevik.core.di.CoreModule
import com.selvevik.core.di.navigationModule
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.StoreModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureForeground.ForegroundModule
import com.selvevik.featureNotificationMessage.NotificationMessageModule
import com.selvevik.shareui.utils.ThemeHelper
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import javax.inject.Inject
import timber.log.Timber
import toothpick.Toothpick
import toothpick.configuration.Configuration
import toothpick.ktp.KTP
import toothpick.ktp.delegate.lazy

class App : Application() {

    @Inject lateinit var accStore: AccountsStore
    /**
     * Bound by the inject call in initModules and resolved when first read, so it must not be
     * touched before that call has run.
     */
    private val deviceUtil: DeviceUtil by lazy()

    override fun onCreate() {
        super.onCreate()
        // Runs before any scope opens; preventMultipleRootScopes makes Toothpick refuse a second
        // root scope, so all scopes must descend from a single root.
        initToothpick()
        initLogger()
        initModules()
        setupRxErrorHandler()
        AndroidThreeTen.init(this)
        signInToLastSession()
        ThemeHelper.theme = deviceUtil.selectedTheme
    }

    private fun initToothpick() {
        Toothpick.setConfiguration(Configuration.forProduction().preventMultipleRootScopes())
    }

    private fun initLogger() {
        Timber.plant(ReleaseTree(applicationContext))
    }

    private fun initModules() {
        val initializer = SessionInitializer()
        registerActivityLifecycleCallbacks(initializer)
        KTP.openScope("APP_SCOPE").installModules(
                CoreModule(applicationContext),
                StoreModule(initializer),
                dbFactoryModule,
                DbModule(""),
                FileHelperModule(applicationContext),
                NotificationMessageModule(
                        applicationContext,
                        R.drawable.ic_notification_icon_logo
                ),
                navigationModule,
                ForegroundModule(this)
        ).inject(this)
        // The call screens also open from the call notification, where no MainActivity hands them the router.
        KTP.openScope("APP_SCOPE").getInstance(GlobalRouter::class.java).voIPRouter =
                VoIPRouter(KTP.openScope("APP_SCOPE").getInstance(CommonRouter::class.java))
    }

    private fun signInToLastSession() {
        // Skipped when the account scope is already open, so a repeated call does not sign in to
        // the last session twice.
        if (!KTP.isScopeOpen("ACCOUNT_SCOPE")) {
            Timber.d("Init new scope: ACCOUNT_SCOPE -> APP_SCOPE")
            accStore.signInToLastSession()
        }
    }

    private fun setupRxErrorHandler() {
        RxJavaPlugins.setErrorHandler({ throwable ->
            var error = throwable
            // RxJava wraps errors it could not deliver, for example after a disposal; the cause is
            // unwrapped so the checks below see the real type.
            if (error is UndeliverableException) {
                error = error.cause ?: error
            }
            if (error is NullPointerException
                    || error is IllegalArgumentException
                    || error is IllegalStateException) {
                // These types go to the current thread's uncaught handler instead of being
                // swallowed, which normally ends the process.
                Thread.currentThread().uncaughtExceptionHandler
                        .uncaughtException(Thread.currentThread(), error)
            } else if (error is IOException
                    || error is SocketException
                    || error is InterruptedException) {
                // ignored
            } else {
                // Any other type is only logged as a warning and the app keeps running.
                Timber.w(error, "Undeliverable exception received, not sure what to do %s", error)
            }
        })
    }
}
