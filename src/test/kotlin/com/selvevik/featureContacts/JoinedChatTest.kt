/*
 * Checks GetJoinedCounterUniqIdByGroupIdUseCase for a second account opening channels that the
 * first account created. aliceChannels signs in and builds a GroupControllerApi in its own child
 * scope with that session's token. It creates each channel and returns the server's group ids in
 * argument order. The test then runs the use case on a public and a private channel, collecting
 * the uniqs and errors in lists.
 */
package com.selvevik.featureContacts

import android.app.Application
import com.selvevik.db.Db
import com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByGroupIdUseCase
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.network.api.models.GetParticipantsRequest
import com.selvevik.network.di.NetworkModule
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.people.PeopleScopes
import com.selvevik.settings.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick

/**
 * Opening a channel from search: the uniq of a chat the user belongs to, joining it on the server
 * first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoinedChatTest {

    private val scopes = PeopleScopes()

    @After
    fun tearDown() = scopes.close()

    /** Alice's channels, made through her own session: the channel of each name. */
    private fun aliceChannels(vararg channels: Triple<String, Boolean, String>): List<Long> {
        val token = scopes.signIn("alice@example.com").accessToken
        // The child scope under the app scope gets a NetworkModule built with the creator's token,
        // so the channels are created as that account and not as the one opened later.
        val groups = Toothpick.openScopes(scopes.app.name, "alice").installModules(NetworkModule(scopes.configuration(token)))
            .getInstance(GroupControllerApi::class.java)
        return channels.map { (name, visible, link) ->
            groups.createChannel(CreateGroupRequest(name = name, visible = visible, inviteLink = link, participantIds = emptyList()))
                .blockingGet().groupId!!
        }
    }

    @Test
    fun aPublicChannelIsJoinedOnTheServerBeforeItsChatIsGivenAndAPrivateOneFails() {
        val (news, secret) = aliceChannels(Triple("News", true, "news"), Triple("Secret", false, ""))
        val bob = scopes.account("bob@example.com")
        val useCase = bob.getInstance(GetJoinedCounterUniqIdByGroupIdUseCase::class.java)
        val uniqs = mutableListOf<Long>()
        val errors = mutableListOf<AppException>()

        useCase.execute(GetJoinedCounterUniqIdByGroupIdUseCase.Request(news), { uniqs += it }, { errors += it })
        awaitMain { uniqs.isNotEmpty() }
        // The returned uniq must name a local counter whose groupId is the public channel, showing
        // the counter was stored for the joining account.
        assertEquals(news, bob.getInstance(Db::class.java).counterDao.getEntityById(uniqs.single()).groupId)
        // The server's participant list shows the joining account next to the creator, so the join
        // happened on the server.
        val members = bob.getInstance(GroupControllerApi::class.java).getParticipants(GetParticipantsRequest(news, emptyList())).blockingGet()
        assertEquals(setOf("Alice", "Bob"), members.map { it.firstName }.toSet())

        useCase.execute(GetJoinedCounterUniqIdByGroupIdUseCase.Request(secret), { uniqs += it }, { errors += it })
        awaitMain { errors.isNotEmpty() }
        // The private channel only adds an error, so the list keeps just the first uniq.
        assertEquals(1, uniqs.size)
    }
}
