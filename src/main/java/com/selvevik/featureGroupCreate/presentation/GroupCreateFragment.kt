/*
 * Shows a screen for creating a group from the user ids passed in as a long array, and builds the
 * dependency scope that supplies its view model. The view model's state stream drives the
 * group-name field, the create menu item's enabled flag and the members list. User input goes back
 * as VmAction messages for name validation, focus changes and group creation. The create menu item
 * starts disabled and follows the group's validity from each GroupModel state. The image selector
 * child fragment is given the same scope name string as the view model scope.
 */
package com.selvevik.featureGroupCreate.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureGallery.GalleryModule
import com.selvevik.featureGallery.presentation.selector.ImageSelectorFragment
import com.selvevik.feature.group.create.R
import com.selvevik.featureGroupCreate.GroupCreateModule
import com.selvevik.featureGroupCreate.presentation.model.GroupFieldUiModel
import com.selvevik.featureGroupCreate.presentation.model.UserUiModel
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.getString
import com.selvevik.shareui.toolbar.ToolbarState
import com.selvevik.shareui.views.avatarview.AvatarView
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint
import com.selvevik.validator.ValidatorModule

import toothpick.Scope
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class GroupCreateFragment : BaseMvvmFragment(), View.OnClickListener,
    View.OnFocusChangeListener {

    companion object {
        private const val ARG_IDS = "ARG_IDS"

        /**
         * Stores the ids under ARG_IDS as a long array. createViewModel reads them back with
         * non-null assertions, so a fragment created without this factory throws there.
         */
        fun newInstance(ids: List<Long>): GroupCreateFragment {
            return GroupCreateFragment().also {
                it.arguments = Bundle().apply {
                    putLongArray(ARG_IDS, ids.toLongArray())
                }
            }
        }
    }

    private val viewModel: GroupCreateViewModel by inject()
    /**
     * Null until onMenuReady finds the item. A GroupModel state that arrives earlier skips the
     * enabled update through the safe call.
     */
    private var createGroupMenuItem: MenuItem? = null
    override val resIdLayout: Int = R.layout.fragment_group_create

    /**
     * The delegate's setup block reads adapter.imagesDisplayerDelegates. That block runs when view
     * holders are created, after this property is assigned.
     */
    private val adapter = BaseAdapter(
        DefaultDiffUtilEquals(),
        userDelegate()
    )

    override fun onClick(view: View) {
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // Throws if the arguments bundle or the ids array is missing.
        val ids: LongArray = arguments!!.getLongArray(ARG_IDS)!!
        val list = ids.toList()
        val modules = arrayOf(
            GroupCreateModule(list),
            ValidatorModule(),
            GalleryModule()
        )
        // Opens a named sub scope of the activity scope and installs the three modules in it. It
        // binds GroupCreateViewModel to this fragment through a factory that resolves from that
        // scope, and closes the scope when the view model is cleared. The final inject fills the
        // viewModel property.
        baseActivity.baseScope()
            .openSubScope(
                "group_create_view_model_scope",
                Scope.ScopeConfig { subScope ->
                    val scope = subScope.installModules(*modules)
                    ViewModelUtil.installViewModelBinding(
                        scope,
                        this@GroupCreateFragment,
                        GroupCreateViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            // Resolves the requested class from the sub scope, so the view model
                            // gets its dependencies from the installed modules.
                            return scope.getInstance(modelClass) as T
                        }
                    })
                    scope.closeOnViewModelCleared(this@GroupCreateFragment)
                }
            ).inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties updates to the fragment's view, so requireView is
        // valid inside the callback.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.GroupModel -> {
                    setValue(
                        requireView().findViewById(R.id.ifGroupName),
                        it.group.name
                    )
                    createGroupMenuItem?.isEnabled = it.group.isValid
                }
                is VmState.Users -> {
                    adapter.items = it.list
                    // The label is followed by the count in parentheses. Three users give
                    // "<members label> (3)".
                    requireView().findViewById<AppCompatTextView>(R.id.tvMembers).text =
                        "${getString(R.string.mobile_create_chat_members)} (${it.list.size})"
                }
                else -> {}
            }
        }

        viewModel.observeErrorState(viewLifecycleOwner) {
            when (it) {
                is VmState.Error -> Toast.makeText(context, getString(it.res), Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
    }

    /**
     * Rewrites the text only when it differs from the model, so typing that already matches is
     * left alone and the cursor stays put. The setText runs with disableTextChangedListener raised
     * and the hint animation off, then the cursor moves to the end. Both flags are then restored.
     */
    private fun setValue(view: InputFieldWithAnimatedHint, field: GroupFieldUiModel<String>) {
        val txtFromEditText = view.editText?.text.toString()
        if (txtFromEditText != field.value) {
            view.disableTextChangedListener = true
            view.setHintAnimationEnabled(false)
            view.editText?.setText(field.value)
            view.editText?.text?.length?.let { textLength ->
                view.editText?.setSelection(textLength)
            }
            view.disableTextChangedListener = false
            view.setHintAnimationEnabled(true)
        }

        // An error shows only for an activated, unfocused, invalid field. For example, valid=false
        // with focused=true clears the error while the user is still typing.
        val error = if (!field.valid && !field.focused && field.activated) {
            getString(field.error)
        } else null
        view.error = error
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(
            ToolbarState.Standard(
                title = getString(
                    R.string.mobile_create_chat_create_new_group_chat
                ),
                menuRes = R.menu.menu_group_create
            )
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireView()
            .findViewById<RecyclerView>(R.id.rvUsers)
            .adapter = adapter

        replaceChildFragment(
            R.id.flImageSelector,
            ImageSelectorFragment.newInstance(
                "group_create_view_model_scope",
                R.drawable.background_ic_camera
            )
        )

        // The listener is attached to the inner edit text. onFocusChange matches on
        // R.id.etGroupName, so that view must carry that id.
        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifGroupName).editText?.onFocusChangeListener =
            this@GroupCreateFragment

        requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifGroupName).afterTextChanged {
            viewModel.forward(VmAction.ValidateGroupName(it))
        }
    }

    /**
     * Sends the current text together with the new focus flag, which feeds the focused and
     * activated states used by setValue.
     */
    override fun onFocusChange(view: View, focused: Boolean) {
        when (view.id) {
            R.id.etGroupName -> {
                val txt = requireView().findViewById<InputFieldWithAnimatedHint>(R.id.ifGroupName).editText?.text
                    .toString()
                viewModel.forward(VmAction.FocusGroupName(txt, focused))
            }
        }
    }


    override fun onMenuReady(menu: Menu?) {
        super.onMenuReady(menu)
        menu?.findItem(R.id.menuItemCreateGroup)?.let {
            createGroupMenuItem = it
            // Starts disabled until a GroupModel state reports a valid group.
            createGroupMenuItem?.isEnabled = false
        }
    }

    /**
     * Only the create item is handled; it sends CreateGroup with no arguments.
     */
    override fun onMenuItemClick(menu: Menu, item: MenuItem) {
        when (item.itemId) {
            R.id.menuItemCreateGroup -> {
                viewModel.forward(
                    VmAction.CreateGroup
                )
            }
        }
    }

    /**
     * Sets the avatar's image displayers once for each created view holder. Each bind then sets
     * the avatar model, the selected flag and the contact name.
     */
    private fun userDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateLayoutContainer<UserUiModel, DisplayableItem>(R.layout.item_user) {
            containerView.findViewById<AvatarView>(R.id.avatarView)
                .imagesDisplayerDelegates = adapter.imagesDisplayerDelegates

            bind {
                containerView.findViewById<AvatarView>(R.id.avatarView)
                    .bindUI(item.avatarModel)
                containerView.findViewById<AvatarView>(R.id.avatarView)
                    .setSelected(item.selected)
                containerView.findViewById<AppCompatTextView>(R.id.tvContactName).text =
                    item.name
            }
        }

}
