/*
 * Turns transport failures and non-2xx responses into typed AppException throws, so the caller
 * gets either a successful response or an exception. intercept proceeds down the chain. An
 * exception goes to one of two catch handlers, and an unsuccessful response is sorted by status
 * code into a bad-request, server-error or unknown-code handler. Every handler throws, so
 * intercept returns only on success. Each handler except the authenticator one logs through
 * InterceptorExceptionLogger first.
 */
package com.selvevik.network.errors

import com.selvevik.network.errors.exceptions.AppException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ErrorHandlingInterceptor(
    private val errorParser: BadRequestErrorParser,
    private val logger: InterceptorExceptionLogger,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This is read only after proceed has returned, because both catch branches throw;
        // otherwise the read would raise UninitializedPropertyAccessException.
        lateinit var response: Response
        try {
            response = chain.proceed(chain.request())
        } catch (exception: Exception) {
            // Both handlers always throw
            if (exception is AppException.AuthenticatorException)
                handlerAuthenticatorError(authenticatorException = exception)
            else {
                handleConnectionError(chain.request(), exception)
            }
        }

        // isSuccessful means a code from 200 to 299, so a 204 passes through unchanged, while a
        // 3xx that reaches here falls to the unknown-code branch.
        if (!response.isSuccessful) {
            try {
                when (response.code) {
                    // 401 and 403 are handled like 400, and their body is parsed as an error list.
                    // A 405 or 409 goes to the else branch instead.
                    400, 401, 403, 404 -> handleBadRequestError(response)
                    // 504 and any other 5xx code are not listed, so they reach the unknown-code
                    // handler rather than this one.
                    500, 501, 502, 503 -> handleServerInternalError(chain.request())
                    else -> handleUnknownCodeException(response)
                }
            } finally {
                // Closes the response while the handler's exception propagates. The body was
                // copied with peekBody before this, so parsing finishes before the close.
                response.close()
            }
        }

        return response
    }

    private fun handlerAuthenticatorError(
        authenticatorException: AppException.AuthenticatorException,
    ) {
        throw authenticatorException
    }

    private fun handleConnectionError(request: Request, exception: Exception) {
        logger.logConnectionError(request, exception)
        // Unknown-service and unknown-host both map to no-internet. Only the else case calls the
        // second logger method, so those exceptions are logged twice.
        throw when (exception) {
            is UnknownServiceException,
            is UnknownHostException,
            -> AppException.ConnectionException.NoInternetConnectionException()
            is SocketTimeoutException ->
                AppException.ConnectionException.SocketTimeoutConnectionException()
            else -> {
                logger.logUnknownConnectionError(request, exception)
                AppException.ConnectionException.UnknownConnectionException()
            }
        }
    }

    private fun handleBadRequestError(response: Response) {
        val url = response.request.url.toUrl().toString()
        val errorJson = response.getResponseBodyAsString()
        val errors = errorParser.getBadRequestType(errorJson)
        val exception = AppException.BadRequestException(errors)
        logger.logBadRequestError(
            url, errorJson, errors, exception
        )
        throw exception
    }

    private fun handleServerInternalError(request: Request) {
        AppException.InternalServerException()
            .also { logger.logServerInternalError(request, it) }
            .let { throw it }
    }

    private fun handleUnknownCodeException(response: Response) {

        // An unlisted code becomes the same exception type an unparsable 4xx body produces, so
        // callers cannot tell the two apart by type.
        AppException.BadRequestException(listOf(AppException.BadRequestException.EBadRequestError.UNKNOWN_BAD_REQUEST_ERROR)).also { e ->
            logger.logUnknownCodeException(response, e)
            throw e
        }
    }

    private fun Response.getResponseBodyAsString(): String {
        // peekBody with Long.MAX_VALUE copies the whole body without consuming the original, so
        // the entire body is buffered in memory.
        return this.peekBody(Long.MAX_VALUE).string()
    }
}
