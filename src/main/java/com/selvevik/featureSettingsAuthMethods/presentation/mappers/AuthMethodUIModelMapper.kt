/*
 * Turns one stored sign-in method into its list item, formatting phone numbers and making the row
 * clickable unless it is the main method.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.mappers

import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodDataModel
import com.selvevik.featureSettingsAuthMethods.presentation.model.AuthMethodUIModel
import com.selvevik.shareui.formatPhoneNumber

fun mapAuthMethod(dataModel: AuthMethodDataModel): AuthMethodUIModel {
    // Used as an expression, this when must cover every TypeEnum value, so a new type needs a
    // branch here.
    return when (dataModel.type) {
        AuthMethodDataModel.TypeEnum.PHONE -> AuthMethodUIModel.PhoneAuthMethodUIModel(
                phone = dataModel.value.formatPhoneNumber(),
                clickable = !dataModel.main
        )
        AuthMethodDataModel.TypeEnum.EMAIL -> AuthMethodUIModel.EmailAuthMethodUIModel(
                email = dataModel.value,
                clickable = !dataModel.main
        )
    }
}
