/*
 * Sets up a signed-in member for data tests that need no UI. An account scope from PeopleScopes
 * gives the database and the group API, and a server event stream is started inside a child scope
 * under the app and account scopes. The stream then stores the chats the server reports in the
 * account's database. general and create poll that database, so a chat made on the server becomes
 * usable only once the stream has stored it. close disposes the stream and then closes the scopes.
 */
package com.selvevik.groups

import android.app.Activity
import com.selvevik.core.di.DI
import com.selvevik.db.Db
import com.selvevik.db.entity.group.Group
import com.selvevik.featureForeground.ForegroundModule
import com.selvevik.featureforceupdate.forceUpdateModule
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.people.PeopleScopes
import com.selvevik.settings.awaitMain
import com.selvevik.sseprocessor.domain.GetServerEventsUseCase
import com.selvevik.sseprocessor.sseFeature
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import toothpick.Scope
import toothpick.Toothpick

/**
 * A signed-in member of the replacement server's workspace whose event stream runs as the chats
 * screen starts it, so the chats the server tells of land in the account's database.
 */
class GroupsFrame(address: String = "alice@example.com") {

    val scopes = PeopleScopes()
    val account: Scope = scopes.account(address)
    val db: Db = account.getInstance(Db::class.java)
    val groups: GroupControllerApi = account.getInstance(GroupControllerApi::class.java)
    private val events: GetServerEventsUseCase

    init {
        // Both modules are installed before the stream's scope is opened, so the event use case is
        // built with them in place.
        scopes.app.installModules(ForegroundModule(RuntimeEnvironment.getApplication()))
        account.installModules(forceUpdateModule)
        // The child scope sits under the app and account scopes and gets the stream's modules.
        events = Toothpick.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE, "chats_view_model_scope")
            .installModules(*sseFeature())
            .getInstance(GetServerEventsUseCase::class.java)
        // The callback is empty because the stored rows are what the tests read. execute only
        // starts the stream.
        events.execute { }
        Robolectric.buildActivity(Activity::class.java).create().start()
    }

    /** The workspace's general chat, once the stream has brought it. */
    fun general(): Long {
        var id: Long? = null
        // id is set on each poll and is non-null once the wait ends, so the !! below holds.
        awaitMain { id = db.counterDao.getAllEntities().firstOrNull { it.type == Group.Type.GENERAL }?.groupId; id != null }
        return id!!
    }

    /** Creates a chat on the server as this member and waits until the stream has stored it: its id. */
    fun create(request: CreateGroupRequest, channel: Boolean = false): Long {
        // The channel flag picks which endpoint is called. blockingGet waits for the server's
        // reply, whose groupId must not be null.
        val id = (if (channel) groups.createChannel(request) else groups.createGroup(request)).blockingGet().groupId!!
        // The id is returned only once the stream has stored the chat locally.
        awaitMain { db.counterDao.getEntityByGroupId(id) != null }
        return id
    }

    fun close() {
        // The stream is disposed before its scopes are closed.
        events.dispose()
        scopes.close()
    }
}
