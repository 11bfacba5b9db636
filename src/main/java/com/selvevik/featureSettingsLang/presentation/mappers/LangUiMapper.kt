/*
 * Turns a language data model into its UI model by copying the code, both display strings and the
 * selected flag one to one.
 */
package com.selvevik.featureSettingsLang.presentation.mappers

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureSettingsLang.data.model.LangDataModel
import com.selvevik.featureSettingsLang.presentation.model.LangUiModel

class LangUiMapper : EntityToUiMapper<LangDataModel, LangUiModel> {
    /**
     * The extra vararg arguments are accepted to match the mapper interface, but they are not
     * read.
     */
    override fun toUi(domain: LangDataModel, vararg any: Any?): LangUiModel {
        return LangUiModel(
            code = domain.code,
            displayByLang = domain.displayByLang,
            display = domain.display,
            selected = domain.selected,
        )
    }
}
