/*
 * Loads a user account into the settings profile view model. It stores the account as current,
 * starts an avatar save that then observes avatar URLs, and seeds every form field subject with
 * the account's value as both origin and current value, marked valid. The avatar subject is
 * written here from the account photo and may later be overwritten by an observed URL.
 */
package com.selvevik.featureSettingsProfile.presentation

import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featureGallery.domain.SaveAvatarUseCase

class SettingsProfileViewModelClosure(
    private val viewModel: SettingsProfileViewModel
) : Function1<UserAccountDataModel, Unit> {
    override fun invoke(curAcc: UserAccountDataModel) {
        viewModel.curAccount = curAcc
        // The avatar observation starts only from the save's first callback; the second callback
        // of both calls does nothing, so their errors are dropped.
        viewModel.saveAvatarUseCase.execute(SaveAvatarUseCase.Request(curAcc.photo), {
            viewModel.observeAvatarUseCase.execute(Unit, { avatarUrl ->
                val curState = viewModel.avatarUrlSubject.value
                // Updates only when the emitted URL differs from the subject's current value. An
                // emitted URL equal to the seeded photo leaves the field untouched, and a missing
                // state compares as null.
                when (curState?.value) {
                    avatarUrl -> {
                        // do nothing
                    }
                    else -> {
                        viewModel.updateField(
                            viewModel.avatarUrlSubject,
                            value = avatarUrl
                        )
                    }
                }
            }, {
                // do nothing
            })
        }, {
            // do nothing
        })
        // A null first name, last name, job title, description or photo becomes an empty string,
        // while email is passed through unchanged.
        viewModel.updateField(
            viewModel.fNameSubject,
            originValue = curAcc.firstName ?: "",
            value = curAcc.firstName ?: "",
            isValid = true
        )
        viewModel.updateField(
            viewModel.lNameSubject,
            originValue = curAcc.lastName ?: "",
            value = curAcc.lastName ?: "",
            isValid = true
        )
        viewModel.updateField(
            viewModel.jobTitleSubject,
            originValue = curAcc.jobTitle ?: "",
            value = curAcc.jobTitle ?: "",
            isValid = true
        )
        viewModel.updateField(
            viewModel.emailSubject, originValue = curAcc.email, value = curAcc.email, isValid = true
        )
        // The phone is converted to a Long and prefixed with a plus sign, so 4712345678 becomes
        // "+4712345678". Both 0 and null yield an empty string.
        val phoneText = curAcc.phone?.toLong()?.let { phone ->
            if (phone == 0L) {
                ""
            } else {
                "+$phone"
            }
        } ?: ""
        viewModel.updateField(
            viewModel.phoneSubject,
            originValue = phoneText,
            value = phoneText, isValid = true
        )
        viewModel.updateField(
            viewModel.descriptionSubject,
            originValue = curAcc.description ?: "",
            value = curAcc.description ?: "",
            isValid = true
        )
        // Seeds the avatar with the photo as origin and value. An avatar URL observed after the
        // save may later replace only the value.
        viewModel.updateField(
            viewModel.avatarUrlSubject, originValue = curAcc.photo ?: "",
            value = curAcc.photo ?: "",
            isValid = true
        )
    }
}
