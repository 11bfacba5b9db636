/*
 * Saves a chosen locale code through the repository and emits the repository's Boolean result,
 * delivered on the UI scheduler given to SingleUseCase.
 */
package com.selvevik.featureSettingsLang.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettingsLang.data.Repository

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import toothpick.InjectConstructor

@InjectConstructor
class SelectCurLangUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, SelectCurLangUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(
        val locale: String
    )

    /**
     * A success is emitted 150 ms after the repository's Single succeeds, while this overload does
     * not hold back errors.
     */
    override fun buildUseCase(params: Request): Single<Boolean> = repository.setCurrentLang(params.locale)
        .delay(150, TimeUnit.MILLISECONDS)
}
