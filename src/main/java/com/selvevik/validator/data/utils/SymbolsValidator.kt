/*
 * Checks that the whole text matches a regular expression and emits either success or a
 * forbidden-character failure.
 */
package com.selvevik.validator.data.utils

import com.selvevik.validator.data.ValidationErrorData
import com.selvevik.validator.data.ValidationResultData

import io.reactivex.Observable

import java.util.regex.Pattern

class SymbolsValidator(private val patternText: String) : TextValidator {

    /**
     * The pattern is compiled once per instance, so an invalid pattern throws at construction.
     */
    private val pattern = Pattern.compile(patternText)

    override fun validate(text: String): Observable<ValidationResultData> = Observable.just(
        if (text.isNotEmpty() && patternText.isNotEmpty()) {
            val matcher = pattern.matcher(text)
            // matches() requires the entire text to fit the pattern, not just a substring.
            if (matcher.matches()) {
                ValidationResultData.Success
            } else {
                ValidationResultData.Failed(ValidationErrorData.ForbiddenCharacter)
            }
        } else ValidationResultData.Success
    )
}
