/*
 * Packs seven profile field models into a single AccountUiModel. As an RxJava Function7, operators
 * such as combineLatest can call it with the latest item from seven sources.
 */
package com.selvevik.featureSettingsProfile.presentation

import com.selvevik.featureSettingsProfile.presentation.model.AccountFieldUiModel
import com.selvevik.featureSettingsProfile.presentation.model.AccountUiModel

import io.reactivex.functions.Function7

object SettingsProfileViewModelClosure3 :
    Function7<AccountFieldUiModel<String>, AccountFieldUiModel<String>, AccountFieldUiModel<String>, AccountFieldUiModel<String>, AccountFieldUiModel<String>, AccountFieldUiModel<String>, AccountFieldUiModel<String>, AccountUiModel> {
    override fun apply(
        fName: AccountFieldUiModel<String>,
        lName: AccountFieldUiModel<String>,
        jobTitle: AccountFieldUiModel<String>,
        email: AccountFieldUiModel<String>,
        phone: AccountFieldUiModel<String>,
        description: AccountFieldUiModel<String>,
        avatarUrl: AccountFieldUiModel<String>
    ): AccountUiModel {
        // The arguments are passed by position, so their order must match the AccountUiModel
        // constructor: first name, last name, job title, email, phone, description, avatar URL.
        return AccountUiModel(
            fName,
            lName,
            jobTitle,
            email,
            phone,
            description,
            avatarUrl
        )
    }
}
