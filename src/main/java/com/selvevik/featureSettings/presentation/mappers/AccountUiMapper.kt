/*
 * Converts an account data model into the settings display model, wrapping each text field in
 * StringResources.
 */
package com.selvevik.featureSettings.presentation.mappers

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featureSettings.presentation.model.UserAccountUiModel
import com.selvevik.shareui.StringResources

class AccountUiMapper : EntityToUiMapper<UserAccountDataModel, UserAccountUiModel> {

    /**
     * Any extra vararg arguments are ignored, and the id and username are passed through
     * unchanged.
     */
    override fun toUi(domain: UserAccountDataModel, vararg any: Any?): UserAccountUiModel {
        // A missing job title becomes an empty string, and the full name joins first and last name
        // with one space, so "Ann" and "Lee" give "Ann Lee".
        return UserAccountUiModel(
            domain.id,
            StringResources.create(domain.phone.toString()),
            StringResources.create(domain.email),
            StringResources.create(domain.jobTitle ?: ""),
            StringResources.create("${domain.firstName} ${domain.lastName}"),
            domain.username
        )
    }
}
