/*
 * Combines both sources: reads come only from the local source, mapped to the data model, while
 * writes go to the server first.
 */
package com.selvevik.featureSettingsLang.data

import com.selvevik.featureSettingsLang.data.mappers.LangDataMapper
import com.selvevik.featureSettingsLang.data.model.LangDataModel
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImp(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val langMapper: LangDataMapper
) : Repository {

    override fun getLanguages(): Single<List<LangDataModel>> {
        return dataBaseSource.getLanguages()
            .map { list -> list.map { langMapper.convert(it) } }
    }

    override fun setCurrentLang(locale: String): Single<Boolean> {
        // The local locale changes only after the server call succeeds; a network error skips it
        // and reaches the subscriber.
        return networkSource.updateLocale(locale).flatMap {
            dataBaseSource.setCurrentLang(locale)
        }
    }
}
