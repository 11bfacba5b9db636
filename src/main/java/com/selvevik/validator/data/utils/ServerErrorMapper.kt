/*
 * Converts any error from a server check into a failed validation result, so the stream ends with
 * a result instead of an error. Connection, bad-request and internal-server exceptions each map to
 * their own error kind. Anything else becomes an unknown error that carries the throwable's
 * message.
 */
package com.selvevik.validator.data.utils

import com.selvevik.network.errors.exceptions.AppException
import com.selvevik.shareui.create
import com.selvevik.validator.data.ValidationErrorData
import com.selvevik.validator.data.ValidationResultData

import io.reactivex.functions.Function

internal object ServerErrorMapper : Function<Throwable, ValidationResultData.Failed> {

    /**
     * A bad request reports the message and field name from only the first entry of types.
     */
    override fun apply(t: Throwable): ValidationResultData.Failed = when (t) {
        is AppException.ConnectionException -> ValidationResultData.Failed(
            ValidationErrorData.Connection
        )
        is AppException.BadRequestException ->
            ValidationResultData.Failed(
                ValidationErrorData.BadRequest(
                    message = t.types[0].message?.create(),
                    field = t.types[0].field?.name?.create()
                )
            )
        is AppException.InternalServerException -> ValidationResultData.Failed(
            ValidationErrorData.InternalServer
        )
        else -> ValidationResultData.Failed(
            ValidationErrorData.UnknownError(t.message?.create())
        )
    }
}
