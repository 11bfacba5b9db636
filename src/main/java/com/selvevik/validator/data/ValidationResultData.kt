package com.selvevik.validator.data

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create

sealed class ValidationResultData {
    /**
     * Only Success counts as success, so any new subclass would count as a failure.
     */
    val isSuccess: Boolean
        get() = this is Success

    /**
     * Success returns an empty string, so callers can show getError() without checking isSuccess
     * first.
     */
    fun getError(): StringResources = when (this) {
        is Failed -> error.getLocalizedDescription()
        else -> create("")
    }

    object Success : ValidationResultData()
    data class Failed(val error: ValidationErrorData) : ValidationResultData()
}
