/*
 * Screen for adding a contact: it sets up a Toothpick scope for its view model and renders the
 * VmState values that view model emits. Input goes the other way as VmAction values. A tap on the
 * code selector opens country selection, and a matching Cicerone result returns the chosen
 * country. The toolbar's add item sends the typed names and phone number.
 */
package com.selvevik.featureContactsAdd.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.selvevik.common.ResultHelper
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.featureContactsAdd.CONTACT_ADD_VIEW_MODEL_SCOPE
import com.selvevik.featureContactsAdd.ContactAddModule
import com.selvevik.featureContactsAdd.R
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataCountry.CountryDataModule
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import kotlinx.android.synthetic.main.fragment_contact_add.*
import toothpick.ktp.delegate.inject

class ContactAddFragment : BaseMvvmFragment(), View.OnClickListener {

    companion object {
        fun newInstance() = ContactAddFragment()
    }

    private val viewModel: ContactAddViewModel by inject()
    /**
     * Filled in by onMenuReady and stays null if the menu or its item is absent.
     */
    private var menuItemAddContact: MenuItem? = null

    override val resIdLayout: Int = R.layout.fragment_contact_add

    override fun createViewModel(saveInstanseState: Bundle?) {
        // All three modules are installed in the scope named by CONTACT_ADD_VIEW_MODEL_SCOPE.
        injectViewModel<ContactAddViewModel>(CONTACT_ADD_VIEW_MODEL_SCOPE,
            CountryDataModule(), ContactsDataModule(), ContactAddModule())
    }

    override fun setupObservable(saveInstanseState: Bundle?) {
        // The three Error cases share one message and differ only in which input field shows it.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.RenderCountryCode -> { renderCountryCode(state.country) }
                is VmState.RenderToast -> { renderShowToast(state.strRes) }
                is VmState.ClearErrors -> { renderClearErrors() }
                is VmState.Error.FirstName -> { renderError(ifFirstName, requiredFieldMessage()) }
                is VmState.Error.LastName -> { renderError(ifLastName, requiredFieldMessage()) }
                is VmState.Error.PhoneNumber -> { renderError(ifPhoneNumber, requiredFieldMessage()) }
            }
        }
        viewModel.observeErrorState(viewLifecycleOwner) {
            // Returns true for every VmState.Error subtype and false for every other state.
            it is VmState.Error
        }
    }

    override fun initViews(saveInstanseState: Bundle?) {
        // Only the code selector is registered, and onClick checks its id.
        val clickableViews = arrayOf<View>(spCodeSelector)
        clickableViews(*clickableViews)
        // The toolbar uses menu_contact_add, the menu that onMenuReady searches for the add item.
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_profile_info_contacts_add_contact_title),
                menuRes = R.menu.menu_contact_add
            )
        )
    }

    override fun onMenuReady(menu: Menu?) {
        super.onMenuReady(menu)
        // Uses safe calls, so the field keeps its previous value when the menu or item is missing.
        menu?.findItem(R.id.menuItemAddContact)?.apply { menuItemAddContact = this }
    }

    override fun onCiceroneResult(requestCode: Int, resultCode: ResultCode, result: Bundle) {
        // Both checks are needed; a result with any other request code or result code is ignored.
        if (ResultCode.ResultOk == resultCode && 123 == requestCode) {
            // Reads the selected country from the result bundle as a String.
            val selectedCountryCodeCountry = ResultHelper.extract<String>(result)
            viewModel.forward(VmAction.UpdateSelectedCountry(selectedCountryCodeCountry))
        }
    }

    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        when (item.itemId) {
            // Passes the text of the first name, last name and phone fields in that order, with no
            // checks done here.
            R.id.menuItemAddContact -> { viewModel.forward(VmAction.ImportNewContact(
                ifFirstName.editText?.text.toString(),
                ifLastName.editText?.text.toString(),
                ifPhoneNumber.editText?.text.toString()
            ))
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.spCodeSelector -> { viewModel.forward(VmAction.OpenCountrySelect) }
        }
    }

    private fun renderCountryCode(countryCode: String) {
        spCodeSelector.text = countryCode
    }

    private fun renderClearErrors() {
        // Passing null removes the error from each of the three inputs.
        ifFirstName.setError(null)
        ifLastName.setError(null)
        ifPhoneNumber.setError(null)
    }

    private fun renderError(inputField: InputFieldWithAnimatedHint, requiredFieldMessage: CharSequence?) {
        inputField.setError(requiredFieldMessage)
    }

    private fun renderShowToast(strRes: Int) {
        showToast(strRes)
    }

    /**
     * One shared required-field message is used for all three Error states.
     */
    private fun requiredFieldMessage(): CharSequence =
        getString(R.string.mobile_profile_info_contacts_add_contact_required_field)
}
