/*
 * Wraps a supplied per-text request as a validator and turns any error it emits into a failed
 * result via ServerErrorMapper.
 */
package com.selvevik.validator.data.utils

import com.selvevik.validator.data.ValidationResultData

import io.reactivex.Observable

class ServerValidator(val observable: (String) -> Observable<ValidationResultData>) : TextValidator {

    override fun validate(text: String): Observable<ValidationResultData> =
        Observable.just(text)
            .flatMap { observable(it).onErrorReturn(ServerErrorMapper) }
}
