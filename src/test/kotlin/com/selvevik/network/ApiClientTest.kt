/*
 * Checks the generated API clients end to end against a LocalServer. Each test opens the network
 * scope under the test instance, with a configuration pointing at the server, and takes an API
 * from that scope. It then calls the API and inspects both the decoded answer and what the server
 * received. The first test follows a sign-in request from model to JSON body and back again, and
 * the second maps error status codes and bodies to AppException kinds. tearDown closes the
 * Toothpick scope named by this instance and stops the server, so each test starts with a fresh
 * scope and a fresh port.
 */
package com.selvevik.network

import android.app.Application
import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.network.api.models.AuthWay
import com.selvevik.network.api.models.SignInToWorkspacesRequestV2
import com.selvevik.network.api.models.WorkspaceUser
import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.network.errors.exceptions.AppException.BadRequestException.EBadRequestError
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {

    /**
     * A new server for each test instance, on a free port; each test fills its replies and reads
     * its received list.
     */
    private val server = LocalServer()

    @After
    fun tearDown() {
        Toothpick.closeScope(this)
        server.close()
    }

    @Test
    fun signInSendsJsonWithTheRawTokenAndReadsTheAnswer() {
        // The answer carries an unknown "extra" key and a null photo, so the assertions below show
        // that unknown keys are skipped and that the nullable field decodes to null.
        server.reply(
            "/api/v2/auth/signInToWorkspaces", 200,
            """[{"accessToken":"tok-9","extra":true,"workspaceUser":{"authWay":{"type":"PHONE","value":"4712345678"},
              "firstName":"Ada","id":11,"lastName":"L","role":"OWNER","workspaceId":3,"workspaceInviteLink":"l",
              "workspaceName":"W","photo":null}}]""",
        )
        // The token goes into the configuration as given, and the request check below shows it is
        // sent unchanged in the authorization header, with no scheme prefix.
        val api = openNetworkScope(this, server.configuration("tok-1", null))
            .getInstance(AuthorizationControllerV2Api::class.java)

        val answer = api.signInToWorkspaces1(
            SignInToWorkspacesRequestV2(AuthWay(AuthWay.TypeEnum.PHONE, "4712345678"), "Pixel", "h", "12345", listOf(3L)),
        ).blockingGet()

        val user = answer.single().workspaceUser
        assertEquals("tok-9", answer.single().accessToken)
        assertEquals(WorkspaceUser.RoleEnum.OWNER, user.role)
        assertEquals(null, user.photo)
        // single() also proves that the client made exactly one request.
        val request = server.received.single()
        assertEquals("tok-1", request.headers["authorization"])
        // The expected body has the model's fields in declaration order, and the workspace id
        // list, built from a Long, is written as a plain number.
        assertEquals(
            """{"authWay":{"type":"PHONE","value":"4712345678"},"deviceInfo":"Pixel","hash":"h","verificationCode":"12345","workspaceIds":[3]}""",
            request.body,
        )
    }

    @Test
    fun errorAnswersBecomeAppExceptions() {
        val api = openNetworkScope(this, server.configuration(null, null)).getInstance(WorkspaceControllerApi::class.java)
        // failureOf replaces the reply for the path before each call, so one api instance serves
        // every case. test() subscribes, awaitTerminalEvent waits up to ten seconds, and
        // errors().single() fails unless exactly one error ended the call.
        fun failureOf(code: Int, body: String): Throwable {
            server.reply("/api/v1/workspace/getMembers", code, body)
            val observer = api.getMembers().test()
            observer.awaitTerminalEvent(10, TimeUnit.SECONDS)
            return observer.errors().single()
        }

        // Known error codes map to their enum values in order, and the optional field key is
        // ignored.
        val badCode = failureOf(400, """{"errors":[{"error":"VERIFICATION_CODE_INVALID"},{"error":"USER_ALREADY_INVITED","field":"inviteLink"}]}""")
        assertEquals(
            listOf(EBadRequestError.VERIFICATION_CODE_INVALID, EBadRequestError.USER_ALREADY_INVITED),
            (badCode as AppException.BadRequestException).types,
        )
        // A single unknown code turns the whole list into one UNKNOWN_BAD_REQUEST_ERROR, even next
        // to a known code, and a 403 also yields BadRequestException.
        val unknownCode = failureOf(403, """{"errors":[{"error":"VERIFICATION_CODE_INVALID"},{"error":"NEW_CODE"}]}""")
        assertEquals(listOf(EBadRequestError.UNKNOWN_BAD_REQUEST_ERROR), (unknownCode as AppException.BadRequestException).types)
        // An empty 503 becomes InternalServerException, while an empty 409 still becomes
        // BadRequestException with only the unknown type.
        assertTrue(failureOf(503, "") is AppException.InternalServerException)
        assertEquals(
            listOf(EBadRequestError.UNKNOWN_BAD_REQUEST_ERROR),
            (failureOf(409, "") as AppException.BadRequestException).types,
        )
        // A rejected token is not retried: the authenticator ends the call.
        server.received.clear()
        assertTrue(failureOf(401, """{"errors":[{"error":"UNAUTHORIZED"}]}""") is AppException.AuthenticatorException)
        // Exactly one request reached the server. Because the configuration had no token, the
        // authorization header was sent but empty.
        assertEquals(1, server.received.size)
        assertEquals("", server.received.single().headers["authorization"])
    }
}
