/*
 * Builds the dependency scopes and the fake device data that people-screen tests run under.
 * PeopleScopes starts a StubServer and, on first use, opens the app scope with an in-memory key
 * store, the core, store and database modules, and a PhoneNumberUtil that reads its metadata
 * straight from the library archive. signIn takes a member through the real sign-in API. account
 * stores that member in the AccountsStore and opens the account scope with a network module
 * carrying the member's token. PhoneBook is a content provider for the contacts authority that
 * keeps inserted rows in memory and answers queries over them. close resets every Toothpick scope
 * and stops the server.
 */
package com.selvevik.people

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.selvevik.core.di.CoreModule
import com.selvevik.core.di.DI
import com.selvevik.core.di.navigationModule
import com.selvevik.datacore.dataCoreModule
import com.selvevik.db.di.DbModule
import com.selvevik.db.di.StoreModule
import com.selvevik.db.di.dbFactoryModule
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.InMemoryAndroidKeyStore
import com.selvevik.db.keystore.UserAccount
import com.selvevik.db.keystore.session.ISessionInitializer
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.models.AuthWay
import com.selvevik.network.api.models.SendSignInCodeRequest
import com.selvevik.network.api.models.SignInToWorkspaceResponseV2
import com.selvevik.network.api.models.SignInToWorkspacesRequestV2
import com.selvevik.network.api.models.VerifyCodeRequestV2
import com.selvevik.network.configuration.INetworkConfiguration
import com.selvevik.network.di.NetworkModule
import com.selvevik.stubserver.StubServer
import io.michaelrocks.libphonenumber.android.MetadataLoader
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Maybe
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipFile
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.KTP

/**
 * The scopes the people screens open under, as App (APP_SCOPE) and SessionInitializer
 * (ACCOUNT_SCOPE) open them for a signed-in member of the replacement server's workspace.
 */
class PeopleScopes {

    /**
     * Port 0 takes a free port, and the server starts at construction, so baseUrl is usable right
     * away.
     */
    val server = StubServer(0).apply { start() }

    /**
     * Every path uses the server's base URL, and only the pusher path adds the events endpoint. A
     * null token is passed for sign-in calls.
     */
    fun configuration(accessToken: String?) = object : INetworkConfiguration {
        override var token: String? = accessToken
        override var serverPath = server.baseUrl
        override var serverPathAuth = server.baseUrl
        override var serverPathUpload = server.baseUrl
        override var serverPathPusher = server.baseUrl + "api/v1/events"
        override var serverPathExternal = server.baseUrl
        override val secondaryTokens: List<String>? = null
    }

    /**
     * initNewSession completes empty for every account, with no auth way.
     */
    private val sessions = object : ISessionInitializer {
        override fun initNewSession(newAccount: UserAccount?, secondaryTokens: List<String>?) =
            Maybe.empty<UserAccount.AuthWay>()
    }

    /**
     * lazy means the key store is installed and APP_SCOPE opened on first access, and only once
     * per instance.
     */
    val app: Scope by lazy {
        // The in-memory key store is installed before any of the store modules are built.
        InMemoryAndroidKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        // installTestModules installs the PhoneNumberUtil binding as a test module, so Toothpick
        // uses it in place of any binding of the same type from the modules installed after it.
        KTP.openScope(DI.APP_SCOPE).installTestModules(object : Module() {
            // The loader gets a metadata path, reads the entry "assets" + path whole into memory
            // before the archive is closed, and gives null when no such entry exists.
            init {
                // The library's metadata are assets of its AAR, which the test resources do not carry.
                bind(PhoneNumberUtil::class.java).toInstance(PhoneNumberUtil.createInstance(MetadataLoader { name ->
                    ZipFile(File(PHONE_NUMBER_AAR)).use { zip ->
                        zip.getEntry("assets$name")?.let { ByteArrayInputStream(zip.getInputStream(it).readBytes()) }
                    }
                }))
            }
        }).installModules(
            CoreModule(context), StoreModule(sessions), dbFactoryModule, DbModule(""),
            FileHelperModule(context), navigationModule
        )
    }

    /** Signs in with the address's one-time code: the workspace member and its access token. */
    fun signIn(address: String): SignInToWorkspaceResponseV2 {
        // A sign-in scope under the app scope, named for the address, holds a NetworkModule with
        // no token. It is closed after sign-in, so a later call for the same address opens it
        // anew.
        val auth = Toothpick.openScopes(app.name, "SIGN_IN_$address")
            .installModules(NetworkModule(configuration(null)))
            .getInstance(AuthorizationControllerV2Api::class.java)
        val way = AuthWay(AuthWay.TypeEnum.EMAIL, address)
        // sendCode gives a hash, and the stub server reveals the code it sent to the address.
        // verifyCode then lists the workspaces, and signInToWorkspaces signs into all of them;
        // first() keeps only the first workspace's answer.
        val hash = auth.sendCode1(SendSignInCodeRequest(way, "test")).blockingGet().hash
        val code = server.lastCode(address)
        val workspaces = auth.verifyCode1(VerifyCodeRequestV2(way, code, hash)).blockingGet().availableWorkspaces
        val signedIn = auth.signInToWorkspaces1(
            SignInToWorkspacesRequestV2(way, "test", hash, code, workspaces.map { it.id })
        ).blockingGet().first()
        Toothpick.closeScope("SIGN_IN_$address")
        return signedIn
    }

    /** The account scope of the signed-in member with this address, its account the current one. */
    fun account(address: String, role: UserAccount.Role = UserAccount.Role.USER): Scope {
        // Each call signs in again, so each account scope gets a fresh token.
        val signedIn = signIn(address)
        val user = signedIn.workspaceUser
        // Accessing app here also opens APP_SCOPE if it is not open yet. The account is stored
        // with the chosen role, the address as its email and no phone.
        app.getInstance(AccountsStore::class.java).addNewAccount(UserAccount(
            id = user.id, phone = null, email = address, firstName = user.firstName, lastName = user.lastName,
            role = role, serverPath = server.baseUrl, token = signedIn.accessToken,
            spaceId = user.workspaceId, spaceName = user.workspaceName
        ))
        // ACCOUNT_SCOPE opens as a child of APP_SCOPE, with the member's token in its
        // NetworkModule and a database keyed by the member's id.
        return KTP.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE).installModules(
            NetworkModule(configuration(signedIn.accessToken)), DbModule(user.id.toString()), dataCoreModule,
            UsersDataModule(), ContactsDataModule()
        )
    }

    fun close() {
        // Toothpick.reset closes every scope, the app scope included, so a new PeopleScopes opens
        // them all fresh.
        Toothpick.reset()
        server.stop()
    }

    private companion object {
        const val PHONE_NUMBER_AAR = "../aars/target/aar/libphonenumber-android-8.12.52-aar/libphonenumber-android-8.12.52.aar"
    }
}

/**
 * The device's phone book as the contacts provider keeps it: raw contacts and their data rows.
 * Registered for ContactsContract's authority; rows are kept as inserted, and each raw contact is
 * a contact of its own, named by its structured name.
 */
class PhoneBook : ContentProvider() {

    /**
     * Rows in insertion order; each pairs the URI it was inserted at with a copy of its values.
     */
    val rows = mutableListOf<Pair<Uri, ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows += uri to ContentValues(values)
        // The returned id is the row's 1-based position over all inserts, so the third insert at
        // any URI returns that URI with /3 appended.
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    /** The data rows of this MIME type, in the order they were written. */
    fun data(mimeType: String) = rows.map { it.second }
        .filter { it.getAsString(ContactsContract.Data.MIMETYPE) == mimeType }

    /** Data rows (Phone's only for its URI) with their contact; a selection is one `column='value'`. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        // Only the form column='value' is accepted. Any other selection makes matchEntire return
        // null, and the !! throws. Group 1 is the column and group 2 the value; for example,
        // mimetype='x' gives "mimetype" and "x".
        val match = selection?.let { Regex("(\\w+)='(.*)'").matchEntire(it)!!.groupValues }
        // Only rows inserted at Data.CONTENT_URI count as data rows. Each copy gets CONTACT_ID
        // equal to its RAW_CONTACT_ID, and the display name of the first structured-name row of
        // that raw contact, or null. For Phone's URI only phone rows pass; for any other URI all
        // data rows do.
        val found = rows.filter { it.first == ContactsContract.Data.CONTENT_URI }.map { (_, values) ->
            val contact = values.getAsLong(ContactsContract.Data.RAW_CONTACT_ID)
            ContentValues(values).apply {
                put(ContactsContract.Data.CONTACT_ID, contact)
                put(ContactsContract.Data.DISPLAY_NAME, data(StructuredName.CONTENT_ITEM_TYPE)
                    .firstOrNull { it.getAsLong(ContactsContract.Data.RAW_CONTACT_ID) == contact }?.getAsString(StructuredName.DISPLAY_NAME))
            }
        }.filter { uri != Phone.CONTENT_URI || it.getAsString(ContactsContract.Data.MIMETYPE) == Phone.CONTENT_ITEM_TYPE }
            .filter { match == null || it.getAsString(match[1]) == match[2] }
        // With no projection the columns are every key of the found rows plus data1 to data15,
        // without repeats, so a generic data column that no row holds still exists and reads as
        // null.
        val columns = projection ?: (found.flatMap { it.keySet() } + (1..15).map { "data$it" }).distinct().toTypedArray()
        // addRow gives null for any column that a row lacks.
        return MatrixCursor(columns).apply { found.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    /**
     * There is no MIME type for any URI; delete and update change nothing and report zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * Robolectric registers the provider under ContactsContract.AUTHORITY, so resolver calls
         * on contacts URIs reach this instance.
         */
        fun register(): PhoneBook = Robolectric.buildContentProvider(PhoneBook::class.java)
            .create(ProviderInfo().apply { authority = ContactsContract.AUTHORITY })
            .get()
    }
}
