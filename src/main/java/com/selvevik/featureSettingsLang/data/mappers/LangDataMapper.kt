/*
 * Copies the four fields of the locale model into the feature's LangDataModel in the same order,
 * with no transformation or filtering.
 */
package com.selvevik.featureSettingsLang.data.mappers

import com.selvevik.core.mapper.EntityConvertor
import com.selvevik.core.utils.LangDbDataModel
import com.selvevik.featureSettingsLang.data.model.LangDataModel

class LangDataMapper : EntityConvertor<LangDbDataModel, LangDataModel> {
    override fun convert(data: LangDbDataModel): LangDataModel {
        return LangDataModel(
            data.code,
            data.displayByLang,
            data.display,
            data.selected
        )
    }
}
