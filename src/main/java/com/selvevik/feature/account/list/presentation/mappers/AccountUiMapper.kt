/*
 * Converts one accounts-data record into the account list's UI model by copying each field one to
 * one.
 */
package com.selvevik.feature.account.list.presentation.mappers

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.feature.account.list.presentation.model.UserAccountUiModel
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel

class AccountUiMapper : EntityToUiMapper<UserAccountDataModel, UserAccountUiModel> {
    /**
     * The vararg extras are never read, and each call builds a new UI object.
     */
    override fun toUi(domain: UserAccountDataModel, vararg any: Any?): UserAccountUiModel {
        return UserAccountUiModel(
            id = domain.id,
            firstName = domain.firstName,
            lastName = domain.lastName,
            username = domain.username,
            photo = domain.photo,
            selected = domain.selected
        )
    }
}
