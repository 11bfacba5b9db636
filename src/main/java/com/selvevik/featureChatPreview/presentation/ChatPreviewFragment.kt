/*
 * Shows the preview screen for a single chat, identified by the id passed to newInstance.
 * createViewModel opens a child DI scope for that chat, binds ChatPreviewViewModel to this
 * fragment, and injects it. The other hooks depend on that injection having already run. Observed
 * states fill in the avatar and chat details, and errors become toasts. Clicks and notification
 * toggles go back to the view model as VmAction values.
 */
package com.selvevik.featureChatPreview.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureChatPreview.ChatPreviewModule
import com.selvevik.featureChatPreview.R
import com.selvevik.featureChatPreview.presentation.model.ChatImageUiModel
import com.selvevik.featureChatPreview.presentation.model.ChatUiModel
import com.selvevik.shareui.clickableViews
import com.selvevik.shareui.getString
import com.selvevik.shareui.setOnCheckedChangeStateListener
import com.selvevik.shareui.toolbar.ToolbarState
import kotlinx.android.synthetic.main.fragment_chat_preview.*
import toothpick.Scope
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ChatPreviewFragment : BaseMvvmFragment(), View.OnClickListener {
    override val resIdLayout: Int = R.layout.fragment_chat_preview

    private val viewModel: ChatPreviewViewModel by inject()

    companion object {
        private const val ARG_ID: String = "ARG_ID"

        // The chat id is stored in the arguments bundle so it survives fragment recreation;
        // createViewModel reads it back under the same ARG_ID key.
        fun newInstance(chatId: Long): ChatPreviewFragment {
            return ChatPreviewFragment().apply {
                arguments = bundleOf(
                    ARG_ID to chatId,
                )
            }
        }
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The !! throws if the fragment has no arguments. If the key is missing, getLong returns
        // 0, which then names the scope and module.
        val chatId = arguments!!.getLong(ARG_ID)

        // The sub-scope name includes the chat id, so each chat opens its own named child of the
        // activity scope.
        val scope = baseActivity.baseScope().openSubScope(
            "chat_preview_view_model_scope_$chatId",
            object : Scope.ScopeConfig {
                override fun configure(scope: Scope) {
                    val installedScope = scope.installModules(
                        ChatPreviewModule(chatId)
                    )

                    // The factory resolves the view model from installedScope and casts it to T
                    // without a check. Only ChatPreviewViewModel is bound here.
                    ViewModelUtil.installViewModelBinding(
                        installedScope,
                        this@ChatPreviewFragment,
                        ChatPreviewViewModel::class.java,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                installedScope.getInstance(modelClass) as T
                        }
                    )

                    // The scope's lifetime follows the view model. It is closed when the view
                    // model is cleared, not when the view is destroyed.
                    installedScope.closeOnViewModelCleared(this@ChatPreviewFragment)
                }
            }
        )

        // This fills the viewModel delegate, so viewModel must not be touched before this call.
        scope.inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops rendering once the view is destroyed. Only
        // ChatPreviewData changes the UI; other states are ignored.
        viewModel.observeState(
            viewLifecycleOwner,
        ) { chat ->
            when (chat) {
                is VmState.ChatPreviewData -> {
                    showAvatar(chat.image)
                    showChat(chat.chat)
                }
                else -> Unit
            }
        }

        viewModel.observeErrorState(viewLifecycleOwner) { error ->
            when (error) {
                is VmState.Error -> showToast(error.error)
                is VmState.Message -> showToast(error.message)
                else -> Unit
            }
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // These are the views whose ids onClick maps to actions.
        clickableViews(
            btnAttachments,
            llParticipants,
            tvSettings,
            tvLeave,
            tvDelete,
            llPinnedMessages,
        )

        // Only changes reported with isPressed are forwarded. The programmatic isChecked update in
        // showChat is therefore not sent back as a user action.
        tvNotification.setOnCheckedChangeStateListener { isPressed, isChecked ->
            if (isPressed) {
                viewModel.forward(VmAction.ChangeNotification(isChecked))
            }
        }
    }

    // region bindings
    private fun showAvatar(chat: ChatImageUiModel) {
        ivChatPreviewImage.setImage(chat.image)
        tvChatPreviewTitle.text = chat.name
    }

    private fun showChat(chat: ChatUiModel) {
        tvChatPreviewSubtitle.text = getString(chat.visibility)

        // Null and "" both hide the description.
        tvChatPreviewDescription.isGone = chat.description.isNullOrEmpty()
        tvChatPreviewDescription.text = chat.description

        // A count of 0 or less hides the pinned row, but the count text is still set.
        llPinnedMessages.isGone = chat.pinnedMessageCount <= 0
        tvPinnedMessageCount.text = chat.pinnedMessageCount.toString()

        tvMembers.text = chat.members.toString()

        vNotificationDivider.isGone = !chat.showNotificationSetting
        tvNotification.isGone = !chat.showNotificationSetting

        // The switch is updated only when it differs. jumpDrawablesToCurrentState then shows the
        // new state without animating it.
        if (tvNotification.isChecked != chat.notificationEnabled) {
            tvNotification.isChecked = chat.notificationEnabled
            tvNotification.jumpDrawablesToCurrentState()
        }

        tvLeave.isGone = !chat.leaveEnabled
        tvLeave.text = getString(chat.leave)

        tvDelete.isGone = !chat.deleteEnabled
        tvDelete.text = getString(chat.delete)

        // The safe call means nothing happens when tvSettings is null in the inflated layout.
        tvSettings?.isVisible = chat.editEnabled
    }
    // endregion

    // region click listeners
    override fun onClick(view: View?) {
        // A null view or an unlisted id falls through and does nothing.
        when (view?.id) {
            R.id.btnAttachments -> viewModel.forward(VmAction.OpenAttachments)
            R.id.llParticipants -> viewModel.forward(VmAction.OpenParticipants)
            R.id.tvSettings -> viewModel.forward(VmAction.EditChat)
            R.id.tvLeave -> viewModel.forward(VmAction.LeaveChat)
            R.id.tvDelete -> viewModel.forward(VmAction.DeleteChat)
            R.id.llPinnedMessages -> viewModel.forward(VmAction.PinnedMessage)
        }
    }
    // endregion
}
