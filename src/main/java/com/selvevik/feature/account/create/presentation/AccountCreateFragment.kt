/*
 * Shows a profile-creation form where the user types a first and last name, can pick an avatar
 * through an embedded image selector, and submits. createViewModel opens a Toothpick scope chain,
 * installs the gallery and account-create modules, binds AccountCreateViewModel to this fragment
 * and injects it. Two text watchers set per-field flags, and the create button is enabled only
 * while both fields have text. Submitting, from the button or the keyboard's done action, trims
 * both names and forwards an UpdateProfile action, while error states from the view model come
 * back as toasts.
 */
package com.selvevik.feature.account.create.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.feature.account.create.AccountCreateModule
import com.selvevik.feature.account.create.R
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureGallery.presentation.selector.ImageSelectorFragment
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.hideKeyboard
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.input.InputField
import kotlinx.android.synthetic.main.fragment_account_create.*
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class AccountCreateFragment : BaseMvvmFragment(), View.OnClickListener {

    /**
     * Resolved when createViewModel calls inject(this), so it depends on that scope setup having
     * run.
     */
    private val viewModel: AccountCreateViewModel by EagerDelegateProvider(AccountCreateViewModel::class.java)

    /**
     * Written only by the text watchers below and read together in enableCreation.
     */
    private var nameFilled = false
    private var lastNameFilled = false

    override val resIdLayout = R.layout.fragment_account_create

    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(GalleryModule(), AccountCreateModule())
        KTP.openScopes("ACCOUNT_SCOPE")
            .openSubScope("account_create_view_model_scope", object : Scope.ScopeConfig {

                override fun configure(scope: Scope) {
                    // Shadows the parameter with the scope returned after installing the modules;
                    // the factory below resolves view models from this scope.
                    val scope = scope.installModules(*modules)
                    ViewModelUtil.installViewModelBinding(
                        scope,
                        this@AccountCreateFragment,
                        AccountCreateViewModel::class.java,
                        object : ViewModelProvider.Factory {
                            // The factory asks the scope for whatever class is requested instead
                            // of calling a constructor, so the view model's dependencies come from
                            // the installed modules.
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                scope.getInstance(modelClass) as T
                        }
                    )
                    // Closes the sub-scope when the view model is cleared, so the scope lives as
                    // long as the view model does.
                    scope.closeOnViewModelCleared(this@AccountCreateFragment)
                }

            })
            .inject(this)
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The string must match the sub-scope name opened in createViewModel.
        replaceChildFragment(
            R.id.flImageSelector,
            ImageSelectorFragment.newInstance("account_create_view_model_scope")
        )

        baseActivity.setupResizableKeyboard()

        clickableViews(
            ivAvatarPhoto, tvPhoto,
            btnCreateProfile,
            tvTermOfUse
        )

        etFirstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any character, including spaces, counts as filled; trimming happens only in
                // createAccount.
                nameFilled = editable?.isNotEmpty() == true
                enableCreation()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        etLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                lastNameFilled = editable?.isNotEmpty() == true
                enableCreation()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Keep the bottom of the form visible once the keyboard opens for the last name
        etLastName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Posting defers the scroll until queued layout work has run, so the heights it
                // reads are current.
                svContainer.post {
                    scrollToBottom(svContainer)
                }
            }
        }

        etLastName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // Uses the same gate as the button, so the done key cannot submit while either
                // field is empty.
                if (btnCreateProfile.isEnabled) {
                    createAccount()
                }

                if (v != null) {
                    v.hideKeyboard()
                }

                // Returning true consumes the done action; other actions fall through to default
                // handling.
                true
            } else {
                false
            }
        }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Only Error states are acted on; any other state is ignored.
        viewModel.observeErrorState(viewLifecycleOwner) { state: VmState ->
            when (state) {
                is VmState.Error -> {
                    showToast(state.error)
                }
            }
        }
    }

    /**
     * Scrolls so the bottom of the last child lines up with the viewport bottom. Example: bottom
     * 1200, paddingBottom 0, scrollY 300, height 700 gives currentY 1000 and dy 200, a 200-pixel
     * scroll down; a negative dy scrolls up. It reads the last child, so the ScrollView must have
     * at least one child.
     */
    fun scrollToBottom(scrollView: ScrollView) {

        val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
        val scrollToY = lastChild.bottom + lastChild.paddingBottom

        val currentY = scrollView.scrollY + scrollView.height
        val dy = scrollToY - currentY
        scrollView.scrollBy(0, dy)
    }

    private fun enableCreation() {
        // Recomputed after every edit of either field, so the button tracks both fields at once.
        btnCreateProfile.isEnabled = nameFilled && lastNameFilled
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvTermOfUse -> {
                showToast("Условия обслуживания")
            }

            R.id.btnCreateProfile -> createAccount()
        }
    }

    private fun createAccount() {
        // Both values are trimmed before being sent.
        val firstName = etFirstName.text.trim().toString()
        val lastName = etLastName.text.trim().toString()
        viewModel.forward(VmAction.UpdateProfile(firstName, lastName))
    }

    companion object {
        /**
         * Takes no arguments.
         */
        fun newInstance(): AccountCreateFragment = AccountCreateFragment()
    }

}
