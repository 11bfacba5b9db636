/*
 * Shows and edits a chat's settings. The fragment opens a dependency sub-scope for the chat-edit
 * view model, sends user input to it as VmAction values, and redraws the form from each
 * VmState.ChatModel it observes. User input here means text changes, focus changes, radio clicks
 * and menu taps. createViewModel must run before the injected viewModel is used, and the embedded
 * ImageSelectorFragment is given the same scope name so it can resolve from that scope. Errors and
 * messages arrive on a separate stream and are shown as toasts.
 */
package com.selvevik.featureChatEdit.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.feature.chat.edit.R
import com.selvevik.featureChatEdit.ChatEditModule
import com.selvevik.featureChatEdit.presentation.model.ChatFieldUiModel
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureGallery.presentation.selector.ImageSelectorFragment
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.getString
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.SubTextRadioButton
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import com.selvevik.validator.ValidatorModule
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ChatEditFragment : BaseMvvmFragment(), View.OnClickListener, View.OnFocusChangeListener {

    companion object {
        /**
         * The chat id is stored in the arguments under ARG_ID. createViewModel reads it back with
         * !!, so a fragment created without these arguments throws there.
         */
        fun newInstance(chatId: Long): ChatEditFragment {
            val fragment = ChatEditFragment()
            val args = Bundle()
            args.putLong(ARG_ID, chatId)
            fragment.arguments = args
            return fragment
        }
        private const val ARG_ID = "ARG_ID"
    }

    override val resIdLayout = R.layout.fragment_chat_edit
    /**
     * Filled by the inject(this) call at the end of createViewModel, from the sub-scope that
     * method opens.
     */
    private val viewModel: ChatEditViewModel by inject()

    override fun createViewModel(savedInstanceState: Bundle?) {
        // All three modules are installed together into one sub-scope, so the view model and the
        // image selector can draw on any of them.
        val modules = arrayOf<Module>(
            ChatEditModule(arguments!!.getLong(ARG_ID)),
            ValidatorModule(),
            GalleryModule()
        )
        // The scope is named so other code can find it by that name. closeOnViewModelCleared makes
        // its lifetime follow the view model rather than the fragment's view.
        baseActivity.baseScope()
            .openSubScope("chat_edit_view_model_scope") { scope ->
                val moduleScope = scope.installModules(*modules)
                // View models are resolved from the chat edit scope
                ViewModelUtil.installViewModelBinding(
                    moduleScope,
                    this,
                    ChatEditViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        // The cast is needed because the factory answers any requested class by
                        // asking the module scope for it. The view model's dependencies therefore
                        // come from the installed modules.
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            moduleScope.getInstance(modelClass) as T
                    }
                )
                moduleScope.closeOnViewModelCleared(this)
            }
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Every ChatModel state rewrites the whole form. setValue skips text that already matches,
        // so the user's own typing is not overwritten and does not trigger itself again.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.ChatModel -> {
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChatName).setHint(getString(state.chat.nameHint))
                    setValue(requireView().findViewById(R.id.ifChatName), state.chat.name)
                    setValue(requireView().findViewById(R.id.ifChatDescription), state.chat.description)
                    requireView().findViewById<SubTextRadioButton>(R.id.rbPublic).setChecked(state.chat.private.value.not())
                    requireView().findViewById<SubTextRadioButton>(R.id.rbPrivate).setChecked(state.chat.private.value)
                    requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChatLink).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.llPrivateChatLink).visibility = View.GONE
                    setValue(requireView().findViewById(R.id.ifPublicChatLink), state.chat.publicLink)
                    requireView().findViewById<AppCompatTextView>(R.id.tvPrivateChatLink).text = state.chat.privateLink.value
                    // Stays null until onMenuReady runs. A state that arrives earlier leaves the
                    // item's enabled flag unchanged until the next state.
                    updateChatMenuItem?.isEnabled = state.chat.isValid()
                }
                else -> {}
            }
        }
        viewModel.observeErrorState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.Error -> showToast(state.error)
                is VmState.Message -> showToast(state.message)
                else -> {}
            }
        }
    }

    /**
     * Writes the model's text only when it differs from what is shown. The change listener is
     * suppressed during the write so it does not send a Validate action back, and the cursor is
     * moved to the end. An error shows only when the field is invalid, not focused and activated.
     * For example, an invalid name stays without an error while it is being typed and shows one
     * after focus leaves.
     */
    private fun setValue(view: InputFieldWithAnimatedHint, field: ChatFieldUiModel<String?>) {
        if (view.editText?.text.toString() != field.value) {
            view.disableTextChangedListener = true
            view.setHintAnimationEnabled(false)
            view.editText?.setText(field.value)
            view.editText?.text?.let { text -> view.editText?.setSelection(text.length) }
            view.disableTextChangedListener = false
            view.setHintAnimationEnabled(true)
        }
        if (field.valid.not() && field.focused.not() && field.activated) {
            view.setError(getString(field.error))
        } else {
            view.setError(null)
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(R.string.mobile_chat_settings_chat_settings_title),
                menuRes = R.menu.menu_chat_edit
            )
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getActivity().setupResizableKeyboard()
        // The scope name must match the one opened in createViewModel, so the image selector
        // shares that scope.
        replaceChildFragment(R.id.flImageSelector, ImageSelectorFragment.newInstance("chat_edit_view_model_scope", R.drawable.background_ic_camera))
        clickableViews(
            requireView().findViewById<SubTextRadioButton>(R.id.rbPublic),
            requireView().findViewById<SubTextRadioButton>(R.id.rbPrivate)
        )
        // The listener goes on the inner edit texts, so onFocusChange switches on their ids
        // (etChatName and so on), not the wrapper ids.
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChatName).editText?.setOnFocusChangeListener(this)
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChatDescription).editText?.setOnFocusChangeListener(this)
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChatLink).editText?.setOnFocusChangeListener(this)
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChatLink).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llPrivateChatLink).visibility = View.GONE
        // Each edit sends the new text for validation. Text written back by setValue is not
        // forwarded, because it turns the listener off while it writes.
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChatName).afterTextChanged {
            viewModel.forward(VmAction.ValidateChatName(it))
        }
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChatDescription).afterTextChanged {
            viewModel.forward(VmAction.ValidateChatDescription(it))
        }
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChatLink).afterTextChanged {
            viewModel.forward(VmAction.ValidatePublicChatLink(it))
        }
    }

    /**
     * Radio selection is not toggled here. The view model's next ChatModel state sets both
     * buttons' checked flags.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rbPublic -> {
                viewModel.forward(VmAction.SelectPublicChat)
            }
            R.id.rbPrivate -> {
                viewModel.forward(VmAction.SelectPrivateChat)
            }
        }
    }

    /**
     * The current text goes along with the focus flag, so the view model can validate on blur.
     * setValue hides a field's error while its focused flag is set.
     */
    override fun onFocusChange(view: View, focused: Boolean) {
        when (view.id) {
            R.id.etChatName -> {
                viewModel.forward(
                    VmAction.FocusChatName(requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChatName).editText?.text.toString(), focused)
                )
            }
            R.id.etChatDescription -> {
                viewModel.forward(
                    VmAction.FocusChatDescription(requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifChatDescription).editText?.text.toString(), focused)
                )
            }
            R.id.etPublicChatLink -> {
                viewModel.forward(
                    VmAction.FocusPublicChatLink(
                        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifPublicChatLink).editText?.text.toString(),
                        focused
                    )
                )
            }
        }
    }

    /**
     * Cached by onMenuReady. It stays null if the menu has no update item.
     */
    private var updateChatMenuItem: MenuItem? = null

    override fun onMenuReady(menu: Menu?) {
        super.onMenuReady(menu)
        menu?.run {
            findItem(R.id.menuItemUpdateChat)?.let { menuItem ->
                updateChatMenuItem = menuItem
                // Starts disabled and is enabled only when a ChatModel state reports a valid chat.
                updateChatMenuItem?.isEnabled = false
            }
        }
    }

    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        when (item.itemId) {
            // Only sends the action. Success or failure comes back through the state and error
            // observers.
            R.id.menuItemUpdateChat -> viewModel.forward(VmAction.UpdateChat)
        }
    }

}
