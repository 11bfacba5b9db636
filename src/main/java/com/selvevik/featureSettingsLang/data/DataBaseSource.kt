/*
 * Local side of language data: lists supported languages and stores the chosen one.
 */
package com.selvevik.featureSettingsLang.data

import com.selvevik.core.utils.LangDbDataModel
import io.reactivex.Single

interface DataBaseSource {
    fun getLanguages(): Single<List<LangDbDataModel>>
    fun setCurrentLang(code: String): Single<Boolean>
}
