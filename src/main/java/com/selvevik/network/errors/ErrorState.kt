/*
 * UI-level error state: either Unauthorized, or Message carrying one bad-request error value.
 */
package com.selvevik.network.errors

import com.selvevik.network.errors.exceptions.AppException

sealed class ErrorState {
    object Unauthorized : ErrorState()

    data class Message(
        val data: AppException.BadRequestException.EBadRequestError
    ) : ErrorState()
}
