/*
 * Backs the local source with LocaleManager.
 */
package com.selvevik.featureSettingsLang.data

import com.selvevik.core.utils.LangDbDataModel
import com.selvevik.core.utils.LocaleManager
import io.reactivex.Single

class DataBaseSourceImpl(private val localeManager: LocaleManager) : DataBaseSource {

    override fun getLanguages(): Single<List<LangDbDataModel>> {
        // Single.just reads the list at call time, not on subscribe.
        return Single.just(localeManager.getSupportedLanguage())
    }

    override fun setCurrentLang(code: String): Single<Boolean> {
        // The locale change runs on each subscribe and always reports true.
        return Single.create { emitter ->
            localeManager.setNewLocale(code)
            emitter.onSuccess(true)
        }
    }
}
