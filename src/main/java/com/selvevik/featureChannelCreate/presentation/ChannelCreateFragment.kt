/*
 * Renders the channel-creation form and sends every user input back to ChannelCreateViewModel as a
 * ChannelCreateAction. initViews wires text, focus and click listeners that call
 * viewModel.forward, and setupObservable writes each resulting ChannelModel state into the inputs,
 * radio buttons and create menu item. The state can arrive before the menu exists, so the menu
 * item is cached in onMenuReady and updated only once present. The same scope name is passed to
 * injectViewModel and to the embedded ImageSelectorFragment.
 */
package com.selvevik.featureChannelCreate.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.feature.channel.create.R
import com.selvevik.featureChannelCreate.ChannelCreateModule
import com.selvevik.featureChannelCreate.presentation.model.ChannelFieldUiModel
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureGallery.presentation.selector.ImageSelectorFragment
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.getString
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.SubTextRadioButton
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import com.selvevik.validator.ValidatorModule
import toothpick.ktp.delegate.inject

class ChannelCreateFragment : BaseMvvmFragment(), View.OnClickListener, View.OnFocusChangeListener {

    private val viewModel: ChannelCreateViewModel by inject()
    /**
     * Null until onMenuReady runs, so state renders before that skip the enable step and
     * onMenuReady starts the item disabled.
     */
    private var createChannelMenuItem: MenuItem? = null

    override val resIdLayout: Int = R.layout.fragment_channel_create

    companion object {
        fun newInstance() = ChannelCreateFragment()
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The scope name here is the same string given to ImageSelectorFragment in initViews.
        injectViewModel<ChannelCreateViewModel>(
            "channel_create_view_model_scope", ChannelCreateModule(), ValidatorModule(),
            GalleryModule()
        )
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Only ChannelModel states are rendered; any other VmState is ignored.
        viewModel.observeState(viewLifecycleOwner) { vmState ->
            if (vmState is VmState.ChannelModel) {
                val ifv = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChannelName)
                ifv.setValue(vmState.channel.name)
                val ifvDescription =
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChannelDescription)
                ifvDescription.setValue(vmState.channel.description)

                requireView().findViewById<SubTextRadioButton>(R.id.rbPublic).apply {
                    // Public is checked as the inverse of private.value, so exactly one of the two
                    // radio buttons ends up checked.
                    isChecked = !vmState.channel.private.value
                }

                requireView().findViewById<SubTextRadioButton>(R.id.rbPrivate).apply {
                    isChecked = vmState.channel.private.value
                }

                // Both link rows are set to GONE on every render, whatever the private flag is,
                // while their contents are still written below.
                requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChannelLink).apply {
                    visibility = View.GONE
                }

                requireView().findViewById<LinearLayout>(R.id.llPrivateChannelLink).apply {
                    visibility = View.GONE
                }

                requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChannelLink)
                    .setValue(vmState.channel.publicLink)

                requireView().findViewById<AppCompatTextView>(R.id.tvPrivateChannelLink).apply {
                    text = vmState.channel.privateLink.value
                }

                createChannelMenuItem?.apply {
                    // The create action becomes available only while the whole channel model
                    // passes isValid.
                    isEnabled = vmState.channel.isValid()
                }
            }
        }
    }

    // Text is only rewritten when it differs, so typing is not disturbed by state updates
    private fun InputFieldWithAnimatedHint.setValue(field: ChannelFieldUiModel<String>) {
        if (editText?.text.toString() != field.value) {
            // The listener flag and hint animation are switched off only for the programmatic
            // write and restored right after, so user typing runs with them on.
            disableTextChangedListener = true
            setHintAnimationEnabled(false)
            editText?.setText(field.value)

            // Puts the caret at the end of the new text, e.g. value "News" gives selection 4.
            editText?.text?.length?.let { textLength ->
                editText?.setSelection(textLength)
            }

            disableTextChangedListener = false
            setHintAnimationEnabled(true)
        }

        // The error shows only after the field was activated, is invalid and has lost focus. While
        // the user is still typing in it, the error is cleared.
        if (!field.valid && !field.focused && field.activated) {
            // The fragment is named explicitly because inside this extension `this` is the input
            // field.
            error = this@ChannelCreateFragment.getString(field.error)
        } else {
            error = null
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_crate_channel_new_channel),
                menuRes = R.menu.menu_channel_create
            )
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        activity.setupResizableKeyboard()

        replaceChildFragment(
            R.id.flImageSelector,
            ImageSelectorFragment.newInstance(
                "channel_create_view_model_scope",
                R.drawable.background_ic_camera
            )
        )

        // onClick below handles only these two radio ids.
        clickableViews(
            requireView().findViewById<SubTextRadioButton>(R.id.rbPublic),
            requireView().findViewById<SubTextRadioButton>(R.id.rbPrivate)
        )
        // Focus listeners sit on the inner edit texts, so onFocusChange receives the etXxx ids,
        // not the ifXxx wrapper ids.
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChannelName).editText?.onFocusChangeListener =
            this
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChannelDescription).editText?.onFocusChangeListener =
            this
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChannelLink).editText?.onFocusChangeListener =
            this

        // The link rows start hidden before any state arrives.
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChannelLink).apply {
            visibility = View.GONE
        }

        requireView().findViewById<LinearLayout>(R.id.llPrivateChannelLink).apply {
            visibility = View.GONE
        }

        // Each text change sends the current text for validation; the resulting state comes back
        // through setValue.
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChannelName).afterTextChanged {
            viewModel.forward(ChannelCreateAction.ValidateChannelName(it))
        }

        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChannelDescription).afterTextChanged {
            viewModel.forward(ChannelCreateAction.ValidateChannelDescription(it))
        }

        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChannelLink).afterTextChanged {
            viewModel.forward(ChannelCreateAction.ValidatePublicChannelLink(it))
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The click only sends the choice; the checked states are then set from the returned
            // state.
            R.id.rbPublic -> viewModel.forward(ChannelCreateAction.SelectPublicChannel)
            R.id.rbPrivate -> viewModel.forward(ChannelCreateAction.SelectPrivateChannel)
        }
    }

    /**
     * Sends the current text together with the focus flag, giving the view model what it needs to
     * update the field's focused state.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(view.id) {
            R.id.etChannelName -> {
                val name = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChannelName).editText?.text.toString()
                viewModel.forward(ChannelCreateAction.FocusChannelName(name, hasFocus))
            }
            R.id.etChannelDescription -> {
                val description = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChannelDescription).editText?.text.toString()
                viewModel.forward(ChannelCreateAction.FocusChannelDescription(description, hasFocus))
            }

            R.id.etPublicChannelLink -> {
                val link = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChannelLink).editText?.text.toString()
                viewModel.forward(ChannelCreateAction.FocusPublicChannelLink(link, hasFocus))
            }
        }
    }
    /**
     * Caches the create item and keeps it disabled until a state that passes isValid enables it.
     */
    override fun onMenuReady(menu: Menu?) {
        super.onMenuReady(menu)

        menu?.findItem(R.id.menuItemCreateChannel)?.apply {
            createChannelMenuItem = this
            isEnabled = false
        }
    }

    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        when (item.itemId) {
            R.id.menuItemCreateChannel -> {
                // The create item forwards OpenAddMembers instead of creating the channel here.
                viewModel.forward(ChannelCreateAction.OpenAddMembers)
            }
        }
    }

}
