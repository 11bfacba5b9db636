/*
 * Checks the contacts repository against a local server inside account 1's scope. One test imports
 * workspace members and checks what lands in the database and in the stored current account. The
 * other creates a private chat on the server and checks that it attaches to the local counter.
 * setUp opens the account scope with the users and contacts modules and takes the accounts store
 * from it. tearDown closes that scope before the server.
 */
package com.selvevik.featureDataContacts

import android.app.Application
import com.selvevik.datacore.closeAccountScope
import com.selvevik.datacore.openAccountScope
import com.selvevik.db.Db
import com.selvevik.db.entity.UserRole
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.network.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Scope

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsRepositoryTest {

    private val server = LocalServer()
    private lateinit var scope: Scope
    private lateinit var store: AccountsStore

    @Before
    fun setUp() {
        // Account id 1 is the same id as the first imported member, whose name and job title the
        // import test then expects on the current account.
        scope = openAccountScope(server, 1, UsersDataModule(), ContactsDataModule())
        store = scope.getInstance(AccountsStore::class.java)
    }

    @After
    fun tearDown() {
        // The scope is closed first, then the server its network calls were answered by.
        closeAccountScope(scope)
        server.close()
    }

    @Test
    fun importedMembersAreStoredAndRefreshTheCurrentAccount() {
        // Member 1 is an admin with a job title. Member 2 is deleted and has a username but no job
        // title. The assertions below follow each field into the stored user.
        server.reply("/api/v1/workspace/getMembers", 200,
            """[{"id":1,"deleted":false,"inactive":false,"firstName":"Ann","jobTitle":"Lead","workspaceRole":"ADMIN"},
               {"id":2,"deleted":true,"inactive":false,"firstName":"Bo","username":"bo"}]""")

        // importMembers yields a Boolean, and blockingGet waits for the whole import before the
        // database is read.
        assertTrue(scope.getInstance(ContactsRepository::class.java).importMembers().blockingGet())

        val users = scope.getInstance(Db::class.java).userDao.getAllEntities().associateBy { it.id }
        assertEquals(UserRole.ADMIN, users.getValue(1).role)
        // The server's deleted flag becomes isDeactivated on the stored user.
        assertTrue(users.getValue(2).isDeactivated)
        assertEquals("bo", users.getValue(2).username)
        // Importing member 1 also rewrites the stored current account, so its first name and job
        // title come from the reply.
        assertEquals("Ann", store.getCurrentUserAccount()!!.firstName)
        assertEquals("Lead", store.getCurrentUserAccount()!!.jobTitle)
    }

    @Test
    fun privateChatMadeOnTheServerJoinsTheLocalCounter() {
        server.reply("/api/v1/groups/createP2PGroup", 200, """{"groupId":20}""")
        val repository = scope.getInstance(ContactsRepository::class.java)
        // A counter for user 2 already exists locally before any server call, and it starts out
        // not joined.
        val local = repository.getCounterByUserId(2).blockingGet()
        assertFalse(local.isJoined)

        val created = repository.createP2PGroup(2).blockingGet()

        // The same uniq shows that the server's group id was written into the existing counter
        // rather than into a new one.
        assertEquals(local.uniq, created.uniq)
        assertEquals(20L, created.groupId)
        assertTrue(created.isJoined)
        // The request body carries only the peer's user id.
        assertEquals("""{"peerId":2}""", server.received.last().body)
    }
}
