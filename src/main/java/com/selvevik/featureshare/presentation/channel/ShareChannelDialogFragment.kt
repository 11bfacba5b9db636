package com.selvevik.featureshare.presentation.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.avatarview.avatarFeature
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureDataUsers.UsersDataModule
import com.selvevik.featuremessages.MessagesModule
import com.selvevik.featureshare.R
import com.selvevik.featureshare.SHARE_CHANNEL_MODEL_SCOPE
import com.selvevik.featureshare.ShareModule
import com.selvevik.featureshare.databinding.ButtonSendBinding
import com.selvevik.featureshare.presentation.model.ChatUiModel
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.adapter.BaseAdapter
import com.selvevik.shareui.adapter.DisplayableItem
import toothpick.config.Module
import toothpick.ktp.delegate.inject

/**
 * Bottom sheet that picks one chat and sends the shared text or file into it.
 */
class ShareChannelDialogFragment : BaseBottomMvvmDialogFragment() {

    override val resIdLayout = R.layout.fragment_share_channel
    override val initState = BottomSheetBehavior.STATE_EXPANDED

    internal val viewModel: ShareChannelDialogViewModel by inject()

    internal val adapter = BaseAdapter<DisplayableItem>(
        ShareChannelDialogFragmentDiffUtilClosure(),
        adapterDelegateLayoutContainer<ChatUiModel, DisplayableItem>(
            R.layout.item_chat_share,
            { item, _, _ -> item is ChatUiModel },
            { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
            ShareChannelDialogFragmentAdapterDelegateClosure(this)
        )
    )

    private var sendButton: ButtonSendBinding? = null

    private val shareId: IntentId.ShareId
        get() = requireArguments().getParcelable(ARG_SHARE_ID)!!

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The counter is chosen in the dialog, so the messages module gets no counter of its own.
        val modules = arrayOf<Module>(
            ShareModule(),
            MessagesModule(NO_COUNTER_ID),
            MessagesDataModule(),
            ContactsDataModule(),
            UsersDataModule()
        ) + avatarFeature()
        baseActivity().baseScope()
            .openSubScope(
                SHARE_CHANNEL_MODEL_SCOPE,
                ShareChannelDialogFragmentCreateViewModelInlinedInjectViewModelClosure(this, *modules)
            )
            .inject(this)
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) { state ->
            adapter.setItems(state.chats)
            sendButton?.root?.visibility = if (state.selected) View.VISIBLE else View.GONE
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val root = requireView() as LinearLayout
        root.findViewById<RecyclerView>(R.id.rvChats).adapter = adapter
        root.findViewById<View>(R.id.tvClose).setOnClickListener {
            viewModel.forward(VmAction.Close)
        }
        root.findViewById<android.widget.EditText>(R.id.etChatSearch).doAfterTextChanged { text ->
            viewModel.forward(VmAction.FindChat(text?.toString() ?: ""))
        }
        sendButton = ButtonSendBinding.inflate(layoutInflater, root, true).also { binding ->
            binding.root.visibility = if (viewModel.currentState?.selected == true) View.VISIBLE else View.GONE
            binding.btnSendAttachMedia.setOnClickListener {
                viewModel.forward(VmAction.Share(shareId))
            }
        }
    }

    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.rvChats).adapter = null
        sendButton = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SHARE_ID = "ARG_SHARE_ID"
        private const val NO_COUNTER_ID = -1L

        fun newInstance(shareId: IntentId.ShareId): ShareChannelDialogFragment =
            ShareChannelDialogFragment().apply {
                arguments = bundleOf(ARG_SHARE_ID to shareId)
            }
    }
}
