package com.selvevik.validator.data

import com.selvevik.shareui.StringResources

sealed class ValidationResultData {
    /**
     * Only Success counts as success, so any new subclass would count as a failure.
     */
    val isSuccess: Boolean
        get() = this is Success

    /**
     * Success returns an empty string, so callers can show error without checking isSuccess
     * first.
     */
    val error: StringResources
        get() = when (this) {
            is Failed -> validationError.getLocalizedDescription()
            else -> StringResources.create("")
        }

    object Success : ValidationResultData()
    data class Failed(val validationError: ValidationErrorData) : ValidationResultData()
}
