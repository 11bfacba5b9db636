/*
 * Checks the validation use cases against a fake network source. The IO scheduler is made
 * synchronous and the main looper is drained, so every result sent to the callback has arrived by
 * the time results returns. Local rules are probed with lengths at their edges and with forbidden
 * characters. The public link check is run against each server answer: free, taken and
 * unreachable.
 */
package com.selvevik.validator

import android.app.Application
import android.os.Looper
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.shareui.ContextString
import com.selvevik.validator.data.NetworkSource
import com.selvevik.validator.data.RepositoryImp
import com.selvevik.validator.data.ValidationErrorData
import com.selvevik.validator.data.ValidationResultData
import com.selvevik.validator.domain.ValidateAccountEmailUseCase
import com.selvevik.validator.domain.ValidateAccountFirstAndLastNameUseCase
import com.selvevik.validator.domain.ValidateChannelNameUseCase
import com.selvevik.validator.domain.ValidateGroupDescriptionUseCase
import com.selvevik.validator.domain.ValidatePublicChannelLinkUseCase
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidateUseCasesTest {

    /**
     * Shared answer for both link checks; tests reassign it between calls to choose what the
     * server says.
     */
    private var linkAnswer: Single<Boolean> = Single.just(true)

    /**
     * The real repository over a fake source, whose nickname check always passes.
     */
    private val repository = RepositoryImp(object : NetworkSource {
        override fun isPublicChannelLinkValid(link: String): Single<Boolean> = linkAnswer

        override fun isPublicGroupLinkValid(link: String): Single<Boolean> = linkAnswer

        override fun isNickNameValid(nickName: String): Single<Boolean> = Single.just(true)
    })

    @Before
    fun setUp() {
        // Work scheduled on io runs at once on the calling thread, so a Single from the source
        // completes inside execute.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Restores the default schedulers so later tests get them back.
        RxJavaPlugins.reset()
    }

    /**
     * Passes a collecting callback to run, then drains the main looper in case results are posted
     * there, and returns what arrived. The value run returns is ignored, and each check expects
     * exactly one result.
     */
    private fun <R> results(run: ((ValidationResultData) -> Unit) -> R): List<ValidationResultData> {
        val results = mutableListOf<ValidationResultData>()
        run { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        return results
    }

    private fun failed(error: ValidationErrorData) = ValidationResultData.Failed(error)

    @Test
    fun lengthAndCharacterRules() {
        val channelName = ValidateChannelNameUseCase(repository)
        // Channel names: 1 character fails, 2 pass and 36 fail, so the accepted length starts at 2
        // and ends no higher than 35.
        assertEquals(listOf(failed(ValidationErrorData.IncorrectLength)), results { channelName.execute(ValidateChannelNameUseCase.Request("a"), it) })
        assertEquals(listOf(ValidationResultData.Success), results { channelName.execute(ValidateChannelNameUseCase.Request("ab"), it) })
        assertEquals(listOf(failed(ValidationErrorData.IncorrectLength)), results { channelName.execute(ValidateChannelNameUseCase.Request("a".repeat(36)), it) })

        val name = ValidateAccountFirstAndLastNameUseCase(repository)
        // Letters, a hyphen and a space are allowed, while an exclamation mark is forbidden; an
        // empty name fails on length rather than on characters.
        assertEquals(listOf(ValidationResultData.Success), results { name.execute(ValidateAccountFirstAndLastNameUseCase.Request("Anna-Marie Lee"), it) })
        assertEquals(listOf(failed(ValidationErrorData.ForbiddenCharacter)), results { name.execute(ValidateAccountFirstAndLastNameUseCase.Request("Anna!"), it) })
        assertEquals(listOf(failed(ValidationErrorData.IncorrectLength)), results { name.execute(ValidateAccountFirstAndLastNameUseCase.Request(""), it) })

        val description = ValidateGroupDescriptionUseCase(repository)
        // A description may be empty, and 251 characters are too many.
        assertEquals(listOf(ValidationResultData.Success), results { description.execute(ValidateGroupDescriptionUseCase.Request(""), it) })
        assertEquals(listOf(failed(ValidationErrorData.IncorrectLength)), results { description.execute(ValidateGroupDescriptionUseCase.Request("d".repeat(251)), it) })
    }

    @Test
    fun emailMayBeEmptyButNotMalformed() {
        val email = ValidateAccountEmailUseCase(repository)
        // An empty email passes, and one without a domain fails as a forbidden character, not on
        // length.
        assertEquals(listOf(ValidationResultData.Success), results { email.execute(ValidateAccountEmailUseCase.Request(""), it) })
        assertEquals(listOf(ValidationResultData.Success), results { email.execute(ValidateAccountEmailUseCase.Request("anna@example.com"), it) })
        assertEquals(listOf(failed(ValidationErrorData.ForbiddenCharacter)), results { email.execute(ValidateAccountEmailUseCase.Request("anna@"), it) })
    }

    @Test
    fun publicLinkNeedsTheLocalRulesAndTheServersAnswer() {
        val link = ValidatePublicChannelLinkUseCase(repository)
        // linkAnswer is still true here, so this failure can only come from the local rules
        // rejecting the space.
        assertEquals(listOf(failed(ValidationErrorData.ForbiddenCharacter)), results { link.execute(ValidatePublicChannelLinkUseCase.Request("bad link"), it) })

        // The server reports the link as taken; the failure carries the occupied-link text as a
        // BadRequest.
        linkAnswer = Single.just(false)
        assertEquals(
            listOf(failed(ValidationErrorData.BadRequest(ContextString(R.string.mobile_create_channel_link_occupied)))),
            results { link.execute(ValidatePublicChannelLinkUseCase.Request("taken_link"), it) }
        )

        // A connection error from the source is turned into the Connection failure, not passed on
        // as an error.
        linkAnswer = Single.error(AppException.ConnectionException.NoInternetConnectionException())
        assertEquals(listOf(failed(ValidationErrorData.Connection)), results { link.execute(ValidatePublicChannelLinkUseCase.Request("free_link"), it) })

        // Once the server accepts, the same link passes, so the previous failure came from the
        // server's answer alone.
        linkAnswer = Single.just(true)
        assertEquals(listOf(ValidationResultData.Success), results { link.execute(ValidatePublicChannelLinkUseCase.Request("free_link"), it) })
    }
}
