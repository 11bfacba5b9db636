/*
 * Lists the ways a validation can fail and maps each one to the StringResources shown to the user.
 * The four object cases use fixed keys, while BadRequest and UnknownError use the message they
 * carry.
 */
package com.selvevik.validator.data

import com.selvevik.shareui.StringResources

sealed class ValidationErrorData {
    object IncorrectLength : ValidationErrorData()
    object ForbiddenCharacter : ValidationErrorData()
    object Connection : ValidationErrorData()
    data class BadRequest(val message: StringResources? = StringResources.create(""), val field: StringResources? = StringResources.create("")) : ValidationErrorData()
    object InternalServer : ValidationErrorData()
    data class UnknownError(val message: StringResources? = StringResources.create("")) : ValidationErrorData()

    /**
     * A null message falls back to an empty string resource. The field of BadRequest never affects
     * the result.
     */
    fun getLocalizedDescription(): StringResources = when (this) {
        is IncorrectLength -> StringResources.create("validation_incorrect_length")
        is ForbiddenCharacter -> StringResources.create("validation_forbidden_character")
        is Connection -> StringResources.create("connection_error")
        is BadRequest -> message ?: StringResources.create("")
        is InternalServer -> StringResources.create("internal_server_error")
        is UnknownError -> message ?: StringResources.create("")
    }
}
