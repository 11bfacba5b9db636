/*
 * Backs the add-contact screen. On creation it loads the default country and keeps its dial code
 * in countryCode, which later prefixes the typed phone number. Every screen action enters through
 * hold, which routes it to one handler, and results go back to the view as VmState values through
 * updateState. A picked country arrives as a three-string list. On import, blank fields are
 * reported, and otherwise a contact is written, a toast shows the outcome and the screen is left
 * on success.
 */
package com.selvevik.featureContactsAdd.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureContactsAdd.R
import com.selvevik.featureContactsAdd.domain.ImportContactUseCase
import com.selvevik.featureDataContacts.data.ContactsProvider
import com.selvevik.featureDataCountry.data.model.CountryCodeData
import com.selvevik.featureDataCountry.domain.LoadDefaultCountryCodeUseCase
import com.selvevik.shareui.utils.EmojiMapper
import javax.inject.Inject

class ContactAddViewModel @Inject constructor(
    private val loadDefaultCountryCodeUseCase: LoadDefaultCountryCodeUseCase,
    private val importContactUseCase: ImportContactUseCase
) : BaseViewModel<VmAction, VmState>(loadDefaultCountryCodeUseCase, importContactUseCase) {

    /**
     * Holds digits only, without '+'. It stays empty until a country is loaded or picked, so an
     * earlier import sends "+" followed by the phone alone.
     */
    private var countryCode = ""

    init {
        hold(VmAction.LoadData)
    }

    override fun hold(action: VmAction) {
        when (action) {
            VmAction.LoadData -> doLoadData()
            VmAction.OpenCountrySelect -> doOpenCountrySelect()
            is VmAction.UpdateSelectedCountry -> doUpdateSelectedCountry(action)
            is VmAction.ImportNewContact -> doImportNewContact(action)
        }
    }

    /**
     * Every field is required; each empty one gets its own error and nothing is written. The
     * number is stored with the selected country's code in front of it.
     */
    private fun doImportNewContact(action: VmAction.ImportNewContact) {
        // Clearing first removes errors from an earlier attempt once those fields have been filled
        // in.
        updateState(VmState.ClearErrors)
        val errors = listOfNotNull(
            VmState.Error.FirstName.takeIf { action.firstName.isBlank() },
            VmState.Error.LastName.takeIf { action.lastName.isBlank() },
            VmState.Error.PhoneNumber.takeIf { action.phone.isBlank() }
        )
        if (errors.isNotEmpty()) {
            // Each blank field emits its own state, so with all three blank the view gets three
            // errors in the order first name, last name, phone.
            errors.forEach { updateState(it) }
            return
        }
        // For example, first " Ann", last "Lee " and phone "12345" with countryCode "47" give the
        // name "Ann Lee" and the number "+4712345".
        importContactUseCase.execute(
            ImportContactUseCase.Request(
                name = "${action.firstName.trim()} ${action.lastName.trim()}",
                phoneNumber = "+$countryCode${action.phone.trim()}"
            ),
            { contactId ->
                if (contactId == ContactsProvider.UNDEFINED_CONTACT_ID) {
                    // An UNDEFINED_CONTACT_ID result counts as a failure and shows the same toast
                    // as the error callback.
                    updateState(VmState.RenderToast(R.string.mobile_profile_info_contacts_add_contact_failed))
                } else {
                    updateState(VmState.RenderToast(R.string.mobile_profile_info_contacts_add_contact_added))
                    // The screen is left only after a successful write.
                    router.exit()
                }
            },
            { updateState(VmState.RenderToast(R.string.mobile_profile_info_contacts_add_contact_failed)) }
        )
    }

    private fun doLoadData() {
        // A failed load is ignored, which leaves countryCode empty and no country shown.
        loadDefaultCountryCodeUseCase.execute(LoadDefaultCountryCodeUseCase.Request, { countryCode: CountryCodeData ->
            updateSelectedCountry(countryCode.regionCode, countryCode.countryCode)
        }, {
            /**no-op*/
        })
    }

    private fun doUpdateSelectedCountry(action: VmAction.UpdateSelectedCountry) {
        // A list of any other size is dropped without any state change.
        if (action.params.size == COUNTRY_COUNT_PARAMETERS) {
            action.params.let {
                updateSelectedCountry(
                    regionCodeP = it[REGION_CODE],
                    countryCodeP = it[COUNTRY_CODE],
                    countryNameP = it[COUNTRY_NAME]
                )
            }
        }
    }

    private fun updateSelectedCountry(
        regionCodeP: String,
        countryCodeP: String,
        countryNameP: String = "",
    ) {
        countryCode = countryCodeP
        val emoji = EmojiMapper.toFlagEmoji(regionCodeP)
        // With countryCodeP "47" the label reads as the mapped emoji followed by " +47".
        val phoneCode = "+$countryCodeP"
        val text = "$emoji $phoneCode"
        updateState(VmState.RenderCountryCode(text))
    }

    private fun doOpenCountrySelect() {
        router.mainRouter.openCountrySelect()
    }

    companion object {
        /**
         * Layout of the country-pick list: dial code at index 0, name at 1, region at 2.
         */
        private const val COUNTRY_COUNT_PARAMETERS = 3
        private const val COUNTRY_CODE = 0
        private const val COUNTRY_NAME = 1
        private const val REGION_CODE = 2
    }
}
