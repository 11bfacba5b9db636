/*
 * Turns a JSON error body into a list of bad-request enum values. It parses the body into
 * ErrorResponse with Moshi and maps each item's error name and optional field name onto enum
 * constants. A parse failure, a null result or a null errors list yields a one-item list holding
 * UNKNOWN_BAD_REQUEST_ERROR.
 */
package com.selvevik.network.errors

import com.selvevik.network.api.models.ErrorResponse
import com.selvevik.network.errors.exceptions.AppException
import com.squareup.moshi.Moshi

class BadRequestErrorParser(
    private val moshi: Moshi,
) {

    fun getBadRequestType(
        errorJson: String,
    ): List<AppException.BadRequestException.EBadRequestError> {
        return try {
            val moshiError = moshi.adapter(ErrorResponse::class.java)
                .fromJson(errorJson)

            // An empty errors array maps to an empty list, not the unknown error. valueOf throws
            // IllegalArgumentException for a name with no matching constant, and the catch below
            // turns that into the unknown list.
            return moshiError?.errors?.map { errorItem ->
                AppException.BadRequestException.EBadRequestError.valueOf(
                    errorItem.error
                ).apply {
                    message = errorItem.message
                    // A null field leaves field null. An unrecognised field name throws, and the
                    // whole list is replaced by the unknown error.
                    field = errorItem.field?.let { errorField ->
                        AppException.BadRequestException.EBadRequestErrorField.valueOf(
                            errorField
                        )
                    }
                }
            } ?: unknownError()

        } catch (e: Exception) {
            return unknownError()
        }
    }

    private fun unknownError(): List<AppException.BadRequestException.EBadRequestError> =
        listOf(AppException.BadRequestException.EBadRequestError.UNKNOWN_BAD_REQUEST_ERROR)
}
