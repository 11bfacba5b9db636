/*
 * Builds the Toothpick scope pair that the data-layer tests run in, with a test keystore and no-op
 * session start, and undoes it afterwards. The app scope is named by a fixed string and the
 * account scope is opened as its child, so closing the app scope also closes the account scope.
 * The returned scope already holds a signed-in account, and closeAccountScope must get that same
 * scope so it can close the account's database before the scopes go.
 */
package com.selvevik.datacore

import com.selvevik.core.di.CoreModule
import com.selvevik.db.Db
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.StoreModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.InMemoryAndroidKeyStore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.db.keystore.session.ISessionInitializer
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.network.LocalServer
import com.selvevik.network.di.NetworkModule
import io.reactivex.Maybe
import org.robolectric.RuntimeEnvironment
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

private const val APP = "test_app_scope"

/**
 * The app scope with what App installs for the data layer, and under it an account scope with the
 * network, the account's database and the data modules, for a signed-in account of the given id.
 */
fun openAccountScope(server: LocalServer, accountId: Long, vararg modules: Module): Scope {
    // The accounts store needs an "AndroidKeyStore" provider, so it has to be registered before
    // any scope can build the store.
    InMemoryAndroidKeyStore.install()
    val context = RuntimeEnvironment.getApplication()
    // Starting a session yields nothing, so adding an account below never goes on to authenticate.
    val sessions = object : ISessionInitializer {
        override fun initNewSession(newAccount: UserAccount?, secondaryTokens: List<String>?) =
            Maybe.empty<UserAccount.AuthWay>()
    }
    Toothpick.openScope(APP).installModules(CoreModule(context), StoreModule(sessions), dbFactoryModule, FileHelperModule(context))
    // A module passed in vararg modules is installed last, after dataCoreModule and the network
    // and database modules.
    val scope = Toothpick.openScopes(APP, "test_account_scope").installModules(
        NetworkModule(server.configuration("token", null)), DbModule("$accountId"), dataCoreModule, *modules
    )
    // The account is added through the store the scope built, so the network and database bindings
    // see it as the current account. Its token matches the token in the network configuration.
    scope.getInstance(AccountsStore::class.java).addNewAccount(UserAccount(
        id = accountId, phone = null, role = UserAccount.Role.USER, serverPath = server.url, token = "token", spaceId = 3
    ))
    return scope
}

fun closeAccountScope(scope: Scope) {
    // The database is closed first because closing the scope does not close it, and the next test
    // opens the same account's file again.
    scope.getInstance(Db::class.java).close()
    Toothpick.closeScope(APP)
}
