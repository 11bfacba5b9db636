/*
 * Emits a single success or incorrect-length failure, depending on whether the text length is
 * within inclusive bounds.
 */
package com.selvevik.validator.data.utils

import com.selvevik.validator.data.ValidationErrorData
import com.selvevik.validator.data.ValidationResultData

import io.reactivex.Observable

class LengthValidator(private val min: Int, private val max: Int) : TextValidator {

    /**
     * Both bounds are inclusive, so min 2 and max 35 accept "ab" but reject "a".
     */
    override fun validate(text: String): Observable<ValidationResultData> = Observable.just(
        if (text.length in min..max) ValidationResultData.Success
        else ValidationResultData.Failed(ValidationErrorData.IncorrectLength)
    )
}
