/*
 * Groups per-field form state for the profile editor and derives whether the form can be
 * submitted.
 */
package com.selvevik.featureSettingsProfile.presentation.model

data class AccountUiModel(
    var fName: AccountFieldUiModel<String>,
    var lName: AccountFieldUiModel<String>,
    var jobTitle: AccountFieldUiModel<String>,
    var email: AccountFieldUiModel<String>,
    var phone: AccountFieldUiModel<String>,
    var description: AccountFieldUiModel<String>,
    var avatarUrl: AccountFieldUiModel<String>,
) {

    /**
     * Recomputed on every read from the current field objects.
     */
    val isValid: Boolean
        get() {
            // True only if all six text fields are valid and at least one field, avatarUrl
            // included, has changed; avatarUrl's own validity is not checked.
            return fName.valid
                    && lName.valid
                    && jobTitle.valid
                    && email.valid
                    && phone.valid
                    && description.valid
                    && (fName.changed
                    || lName.changed
                    || jobTitle.changed
                    || email.changed
                    || phone.changed
                    || description.changed
                    || avatarUrl.changed)
        }

}
