/*
 * Robolectric tests of AvatarViewModel against a LocalServer that answers getUser for user 5, in
 * account scope 1 opened with online status disabled. avatarOf drives a view model to its first
 * state and returns that state's model. The tests check the name and online flag, and count the
 * getUser requests the server received to tell a fetch from a database read.
 */
package com.selvevik.avatarview

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.selvevik.avatarview.presentation.AvatarAction
import com.selvevik.avatarview.presentation.AvatarState
import com.selvevik.avatarview.presentation.AvatarViewModel
import com.selvevik.datacore.closeAccountScope
import com.selvevik.datacore.openAccountScope
import com.selvevik.db.Db
import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.user.User
import com.selvevik.network.LocalServer
import com.selvevik.shareui.HardString
import com.selvevik.shareui.views.avatarview.AvatarUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Scope

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvatarTest {

    private val server = LocalServer()
    private lateinit var scope: Scope

    /**
     * A lifecycle owner that is already RESUMED, so an observer registered with it counts as
     * active from the start.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        // Only user 5 has a canned getUser answer. Any other user must come from the database
        // without a request.
        server.reply(
            "/api/v1/users/getUser", 200,
            """{"blockedByMe":false,"blockedByOpponent":false,"user":{"id":5,"deleted":false,"inactive":false,"firstName":"Ann","lastName":"Lee"}}"""
        )
        // disabledOnline = true is the setting under which both tests expect isOnline to be false.
        scope = openAccountScope(server, 1, *avatarFeature(disabledOnline = true))
    }

    @After
    fun tearDown() {
        // The account scope closes before the server stops.
        closeAccountScope(scope)
        server.close()
    }

    /**
     * A view model is taken from the scope on each call and asked to load the user. The loop idles
     * the main looper every 20 ms for up to 10 s until a state arrives. If none arrives,
     * states.first() throws NoSuchElementException.
     */
    private fun avatarOf(userId: Long): AvatarUiModel {
        val states = mutableListOf<AvatarState>()
        scope.getInstance(AvatarViewModel::class.java).apply {
            observeState(Owner()) { states += it }
            forward(AvatarAction.LoadActionByUserId(userId))
        }
        val end = System.currentTimeMillis() + 10_000
        while (states.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return states.first().model
    }

    @Test
    fun aUserNotStoredYetIsFetchedOnceAndShownOffline() {
        val first = avatarOf(5)
        // The second call finds user 5 stored by the first, so it must produce an equal model
        // without another request.
        val second = avatarOf(5)

        assertEquals(HardString("Ann Lee"), first.name)
        assertEquals(false, first.isOnline)
        assertEquals(first, second)
        // Exactly one getUser request across both calls proves the second load read the database.
        assertEquals(1, server.received.count { it.path == "/api/v1/users/getUser" })
    }

    @Test
    fun aStoredContactNamesTheUserAndOnlineIsHiddenWhenDisabled() {
        val db = scope.getInstance(Db::class.java)
        // The stored user has isOnline = true and first name Bo. The test expects neither to show.
        db.userDao.saveUser(
            User(id = 6, username = "bo", jobTitle = null, firstName = "Bo", inactive = false, isOnline = true, lastSeenTimestamp = 0, role = UserRole.USER)
        )
        // The contact's names win over the user's own first name, which is why the expected name
        // is Bobby B.
        db.contactDao.insertEntities(Contact(clientId = 60, phone = 4790000006, userId = 6, firstName = "Bobby", lastName = "B"))

        val avatar = avatarOf(6)
        assertEquals(HardString("Bobby B"), avatar.name)
        // isOnline stays false despite the stored flag because online is disabled for this scope.
        // No request is made because user 6 is already stored.
        assertEquals(false, avatar.isOnline)
        assertEquals(0, server.received.count { it.path == "/api/v1/users/getUser" })
    }
}
