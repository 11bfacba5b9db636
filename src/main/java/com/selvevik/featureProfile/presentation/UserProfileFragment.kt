/*
 * Shows one user's profile in a bottom sheet, draws view-model state into the views and forwards
 * taps to the view model as actions. The public newInstance overloads put the user id, a channel
 * flag and a channel id into the arguments. createViewModel builds a dependency scope, injects
 * ProfileViewModel and sends OpenUserProfile from those arguments. setupObservable redraws the
 * views on each state, while initViews and onClick turn user input into VmAction values. The email
 * and phone actions read their text back from the buttons, so they use the values from the last
 * rendered state.
 */
package com.selvevik.featureProfile.presentation

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.featureProfile.ProfileModule
import com.selvevik.featureProfile.R
import com.selvevik.featureworkspaceemailinvite.WorkspaceEmailInviteModule
import com.selvevik.featureworkspacemember.WorkspaceMembersModule
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.setOnCheckedChangeStateListener
import kotlinx.android.synthetic.main.fragment_user_profile.view.*
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

/*
* Bottom sheet with the profile of a single user.
* */

class UserProfileFragment :
    BaseBottomMvvmDialogFragment(),
    View.OnClickListener {
    override val resIdLayout: Int = R.layout.fragment_user_profile
    /**
     * The delegate only works after inject(this) in createViewModel, so this property must not be
     * read before that call.
     */
    private val viewModel: ProfileViewModel by inject()

    private lateinit var clipboard: ClipboardManager
    private val imagesDisplayerDelegates = ImagesDisplayerDelegates()

    /**
     * The five modules go into a sub scope of the activity's base scope, so ProfileViewModel can
     * get what it needs from those modules.
     */
    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(
            UsersDataModule(),
            ContactsDataModule(),
            ProfileModule(),
            WorkspaceEmailInviteModule(),
            WorkspaceMembersModule()
        )
        // The view model is created from a sub scope that is closed together with it
        baseActivity().baseScope()
            .openSubScope("profile_view_model_scope") { scope ->
                val moduleScope = scope.installModules(*modules)
                // The factory looks up whichever ViewModel class is requested in moduleScope, so
                // the view model is built by the scope and kept by this fragment's
                // ViewModelProvider.
                ViewModelUtil.installViewModelBinding(
                    moduleScope,
                    this,
                    ProfileViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            moduleScope.getInstance(modelClass) as T
                    }
                )
                moduleScope.closeOnViewModelCleared(this)
            }
            .inject(this)

        // With no arguments, no OpenUserProfile action is sent and the sheet gets no user. Keys
        // that are missing fall back to false and 0, for example newInstance(42) gives userId 42,
        // fromChannel false and channelId 0.
        arguments?.also { bundle ->
            val userId = bundle.getLong(KEY_USER_ID)
            val fromChannel = arguments?.getBoolean(KEY_FROM_CHANNEL) ?: false
            val channelId = arguments?.getLong(KEY_CHANNEL_ID) ?: 0L

            viewModel.forward(
                VmAction.OpenUserProfile(userId, fromChannel, channelId)
            )
        }
    }

    @Suppress("NestedBlockDepth")
    override fun setupObservable(savedInstanceState: Bundle?) {
        // Every emission rewrites all the views, and the observer is bound to the view lifecycle.
        viewModel.observeState(viewLifecycleOwner) { state ->
            imagesDisplayerDelegates.displayTo(state.image, requireView().ivProfileImage)
            requireView().tvProfileTitle.text = state.title
            requireView().tvProfileSubtitle.also {
                it.text = state.subtitle
                it.isVisible = !state.subtitle.isNullOrBlank()
            }
            requireView().llPinnedMessages.also {
                // The row is hidden at zero, but the count text below is set anyway.
                it.isVisible = state.pinnedMessageCounter > 0
            }
            requireView().tvPinnedMessageCount.text = "${state.pinnedMessageCounter}"
            requireView().tvAccountWasDeactivated.also {
                it.isVisible = state.isDeactivated
            }

            requireView().btnOpenChat.also {
                // A deactivated user who has joined gets only the open-chat button. An active user
                // gets text and call but not open-chat. A deactivated user who has not joined gets
                // none of the three.
                it.isVisible = state.isDeactivated && state.isJoined
            }
            requireView().btnText.also {
                it.isVisible = !state.isDeactivated
            }
            requireView().btnVoIPCall.also {
                it.isVisible = !state.isDeactivated
            }

            requireView().btnUserEmail.also {
                it.text = state.email
                it.isVisible = !state.email.isNullOrBlank()
            }

            requireView().btnUserPhone.also {
                it.text = state.phone
                it.isVisible = !state.phone.isNullOrBlank()
            }

            requireView().swNotification.also {
                // Checked means notifications are on, so it is the inverse of muted. Setting it
                // here is not a user action, so the listener from initViews does not forward it
                // back.
                it.isChecked = !state.muted
                it.isVisible = state.isJoined
            }
            requireView().vDivider1.also {
                it.isVisible = state.isJoined
            }

            requireView().btnOptions.also {
                it.isVisible = state.showOptions
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        clickableViews(
            requireView().btnClose,
            requireView().btnOptions,
            requireView().btnText,
            requireView().btnOpenChat,
            requireView().btnUserEmail,
            requireView().btnUserPhone,
            requireView().btnAttachments,
            requireView().btnVoIPCall,
            requireView().llPinnedMessages
        )

        // Only toggles made by the user send ChangeNotification. This keeps state updates from
        // looping back to the view model.
        requireView().swNotification.setOnCheckedChangeStateListener { isUserAction, isChecked ->
            if (isUserAction) {
                viewModel.forward(VmAction.ChangeNotification(isChecked))
            }
        }

        clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    @Suppress("ComplexMethod")
    override fun onClick(v: View?) {
        // A null view or an id not in this list is ignored.
        when (v?.id) {
            R.id.btnClose -> dismiss()
            R.id.btnOptions -> viewModel.forward(VmAction.OpenOptions)
            // Both buttons send the same action. Which one is visible depends on whether the user
            // is deactivated.
            R.id.btnText, R.id.btnOpenChat -> viewModel.forward(VmAction.OpenChat)
            R.id.btnUserEmail -> viewModel.forward(
                VmAction.EmailAction(requireView().btnUserEmail.text.toString())
            )
            R.id.btnUserPhone -> viewModel.forward(
                VmAction.PhoneAction(requireView().btnUserPhone.text.toString(), permRequest)
            )
            R.id.btnAttachments -> viewModel.forward(VmAction.OpenAttachments)
            R.id.btnVoIPCall -> viewModel.forward(VmAction.VoIPCall(permRequest))
            R.id.llPinnedMessages -> viewModel.forward(VmAction.OpenPinnedMessages)
            else -> {}
        }
    }


    companion object {
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_FROM_CHANNEL = "key_from_channel"
        private const val KEY_CHANNEL_ID = "key_channel_id"

        /**
         * Opens a profile from outside a channel: fromChannel is false and channelId is 0.
         */
        fun newInstance(userId: Long) = newInstance(userId, false, 0)

        /**
         * Opening from a channel sets fromChannel to true, so createViewModel passes the channel
         * id along.
         */
        fun newInstance(userId: Long, channelId: Long) =
            newInstance(userId, true, channelId)

        /**
         * The keys written here are the same ones createViewModel reads back.
         */
        private fun newInstance(userId: Long, fromChannel: Boolean, channelId: Long) =
            UserProfileFragment().apply {
                arguments = bundleOf(
                    KEY_USER_ID to userId,
                    KEY_FROM_CHANNEL to fromChannel,
                    KEY_CHANNEL_ID to channelId
                )
            }
    }
}
