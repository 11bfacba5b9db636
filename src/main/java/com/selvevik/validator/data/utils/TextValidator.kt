/*
 * Contract for a single text check that emits a validation result stream.
 */
package com.selvevik.validator.data.utils

import com.selvevik.validator.data.ValidationResultData

import io.reactivex.Observable

interface TextValidator {
    fun validate(text: String): Observable<ValidationResultData>
}
