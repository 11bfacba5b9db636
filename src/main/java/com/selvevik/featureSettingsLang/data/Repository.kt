/*
 * Contract the feature uses to list languages and switch the current locale.
 */
package com.selvevik.featureSettingsLang.data

import com.selvevik.featureSettingsLang.data.model.LangDataModel
import io.reactivex.Single

interface Repository {
    fun getLanguages(): Single<List<LangDataModel>>
    fun setCurrentLang(locale: String): Single<Boolean>
}
