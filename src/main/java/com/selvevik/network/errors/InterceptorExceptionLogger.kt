/*
 * Logging sink for ErrorHandlingInterceptor, writing only through Timber. Connection,
 * unknown-connection and server errors share one helper that logs the throwable at error level
 * with the request text. Bad-request errors log per error type.
 */
package com.selvevik.network.errors

import com.selvevik.network.errors.exceptions.AppException
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class InterceptorExceptionLogger {

    fun logConnectionError(request: Request, exception: Exception) {
        logToCrashlytics(request, exception)
    }

    fun logUnknownConnectionError(request: Request, exception: Exception) {
        logToCrashlytics(request, exception)
    }

    fun logBadRequestError(
        url: String,
        errorJson: String,
        errors: List<AppException.BadRequestException.EBadRequestError>,
        exception: AppException.BadRequestException,
    ) {
        // Logs once per parsed error, so a body with three errors writes the URL and the full JSON
        // three times.
        errors.forEach {
            logBadRequestError(
                url, errorJson, it, exception
            )
        }
    }

    private fun logBadRequestError(
        url: String,
        errorJson: String,
        errorType: AppException.BadRequestException.EBadRequestError,
        exception: AppException.BadRequestException,
    ) {
        Timber.d(url + " \n " + errorType.name)
        // Only the unknown case logs the raw JSON at error level; recognised errors log it at
        // debug, so they reach only trees that accept debug output.
        if (errorType == AppException.BadRequestException.EBadRequestError.UNKNOWN_BAD_REQUEST_ERROR) {
            Timber.e( errorJson)
        }else{
            Timber.d( errorJson)
        }
    }

    fun logServerInternalError(request: Request, exception: AppException.InternalServerException) {
        logToCrashlytics(request, exception)
    }

    fun logUnknownCodeException(response: Response, exception: AppException.BadRequestException) {
        Timber.e(exception, response.toString())
    }

    /**
     * Calls only Timber.e, so where this ends up depends on which Timber trees are planted.
     */
    private fun logToCrashlytics(request: Request, throwable: Throwable) {
        Timber.e(throwable, request.toString())
    }
}
