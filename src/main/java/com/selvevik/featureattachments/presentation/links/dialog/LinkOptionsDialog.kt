/*
 * Shows a bottom sheet of actions for one link, which arrives through the activity-scoped
 * LinkTransferViewModel. createViewModel opens a Toothpick subscope tied to this fragment's
 * ViewModelStore, injects LinkDialogViewModel from it and seeds it with the transferred link. Taps
 * on the action list are forwarded to that ViewModel. The states it emits are either rendered into
 * the header or turned into a share chooser or a clipboard copy.
 */
package com.selvevik.featureattachments.presentation.links.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureattachments.R
import com.selvevik.featureattachments.attachmentsModule
import com.selvevik.shareui.dialog.bottom.SelectableItemHolderImpl
import com.selvevik.shareui.dialog.bottom.copyLinkItem
import com.selvevik.shareui.dialog.bottom.forwardItem
import com.selvevik.shareui.dialog.bottom.goToMessageItem
import com.selvevik.shareui.dialog.bottom.openItem
import com.selvevik.shareui.dialog.bottom.shareItem
import kotlinx.android.synthetic.main.fragment_link_dialog.view.*
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class LinkOptionsDialog : BaseBottomMvvmDialogFragment() {

    override val resIdLayout = R.layout.fragment_link_dialog

    private val viewModel: LinkDialogViewModel by inject()
    private val linkTransferViewModel: LinkTransferViewModel by activityViewModels()

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The subscope key pairs a name with this fragment's ViewModelStore, so each dialog
        // instance gets its own scope; closeOnViewModelCleared below closes that scope when the
        // store's ViewModels are cleared.
        baseActivity().baseScope()
            .openSubScope("attachments_scope" to viewModelStore) { scope ->
                scope.installModules(MessagesDataModule(), attachmentsModule).also {
                    // Registers a binding so that injecting LinkDialogViewModel goes through a
                    // ViewModelProvider whose factory asks this subscope for the instance.
                    ViewModelUtil.installViewModelBinding(
                        it,
                        this,
                        LinkDialogViewModel::class.java,
                        object : ViewModelProvider.Factory {
                            @Suppress("UNCHECKED_CAST")
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                it.getInstance(modelClass) as T
                        }
                    )
                    it.closeOnViewModelCleared(this)
                }
            }
            .inject(this)
        // Runs after inject so that viewModel is usable; the link is read from the transfer
        // ViewModel shared with the activity.
        viewModel.forward(VmAction.OpenLinkOptions(linkTransferViewModel.requireData()))
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // ShowLink fills the header, while ShareLink and CopyLink are one-shot side effects run
        // here because they need this fragment's Context.
        viewModel.observeState(viewLifecycleOwner) {
            when (it) {
                is VmState.ShowLink -> {
                    val link = it.link
                    view!!.ivLinkImage.setImage(link.image)
                    view!!.tvTitle.text = link.title
                    view!!.tvSubtitle.text = link.url
                }
                is VmState.ShareLink -> {
                    shareText(it.url)
                }
                is VmState.CopyLink -> {
                    copyText(it.url)
                }
            }
        }
    }

    private fun shareText(text: String) {
        // A plain-text ACTION_SEND is wrapped in a chooser titled with the share string, so the
        // user can pick any app that accepts text.
        val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        startActivity(
            Intent.createChooser(
                sendIntent,
                requireContext().getString(R.string.mobile_dialog_action_share)
            )
        )
    }

    private fun copyText(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries the URL as plain text with an empty label, and a toast confirms the
        // copy.
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.mobile_copied_success, Toast.LENGTH_SHORT).show()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The layout's options button is not used in this dialog.
        view!!.btnOptions.isGone = true
        // Clips the preview image to the view's outline.
        view!!.ivLinkImage.clipToOutline = true

        // Each entry pairs a shared item definition with a handler that forwards exactly one
        // VmAction; all navigation and closing happen in the ViewModel.
        view!!.alvActions.setActions(
            items = listOf(
                SelectableItemHolderImpl(openItem) {
                    viewModel.forward(VmAction.OpenLink)
                },
                SelectableItemHolderImpl(goToMessageItem) {
                    viewModel.forward(VmAction.GoToMessage)
                },
                SelectableItemHolderImpl(copyLinkItem) {
                    viewModel.forward(VmAction.CopyLink)
                },
                SelectableItemHolderImpl(forwardItem) {
                    viewModel.forward(VmAction.ForwardLink)
                },
                SelectableItemHolderImpl(shareItem) {
                    viewModel.forward(VmAction.ShareLink)
                }
            )
        )
    }
}
