/*
 * Exposes the repository's language list as a Single through the SingleUseCase base class, without
 * taking any real input.
 */
package com.selvevik.featureSettingsLang.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureSettingsLang.data.Repository
import com.selvevik.featureSettingsLang.data.model.LangDataModel

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class LanguagesUseCase(
    private val repository: Repository
) : SingleUseCase<List<LangDataModel>, LanguagesUseCase.Request>() {

    /**
     * Request carries no data, so callers pass the object itself as LanguagesUseCase.Request.
     */
    object Request

    override fun buildUseCase(params: Request): Single<List<LangDataModel>> = repository.getLanguages()
}
