/*
 * Shows a bottom-sheet list of actions for the previewed file: download to device, go to message,
 * share, and delete only when the caller allowed it. createViewModel opens a sub-scope under the
 * activity's scope, binds FileDialogViewModel to this fragment and injects it. It then hands the
 * view model the file data held in the activity-wide FileTransferViewModel. Each action tapped in
 * initViews forwards a VmAction to the view model, which carries out the work.
 */
package com.selvevik.featureMediaPreview.presentation.dialog.file

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureMediaPreview.R
import com.selvevik.featureattachments.attachmentsModule
import com.selvevik.featureattachments.presentation.files.dialog.FileDialogViewModel
import com.selvevik.featureattachments.presentation.files.dialog.FileTransferViewModel
import com.selvevik.featureattachments.presentation.files.dialog.VmAction
import com.selvevik.shareui.dialog.bottom.SelectableItemHolderImpl
import com.selvevik.shareui.dialog.bottom.deleteItem
import com.selvevik.shareui.dialog.bottom.downloadToDeviceItem
import com.selvevik.shareui.dialog.bottom.goToMessageItem
import com.selvevik.shareui.dialog.bottom.shareItem
import com.selvevik.shareui.views.ActionsListView
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class FileViewerOptionsDialog : BaseBottomMvvmDialogFragment() {
    override val resIdLayout = R.layout.fragment_dialog_media

    internal val viewModel: FileDialogViewModel by inject()
    /**
     * Scoped to the activity, so this dialog reads the file data that other screens in the same
     * activity put there.
     */
    private val fileTransferViewModel by activityViewModels<FileTransferViewModel>()

    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(MessagesDataModule(), attachmentsModule)
        // Sub scope bound to the view model lifecycle, providing the dialog's view model
        baseActivity().baseScope()
            .openSubScope("attachments_scope") { subScope ->
                val installed = subScope.installModules(*modules)
                // The factory resolves the view model from the sub-scope with the installed
                // modules, so its dependencies come from MessagesDataModule and attachmentsModule.
                ViewModelUtil.installViewModelBinding(installed, this, FileDialogViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            installed.getInstance(modelClass) as T
                    })
                // Closes the sub-scope when the view model is cleared, so the scope lives exactly
                // as long as the view model.
                installed.closeOnViewModelCleared(this)
            }
            .inject(this)
        // Must come after inject above, because viewModel is only filled by the scope injection.
        viewModel.forward(VmAction.OpenFileOptions(fileTransferViewModel.requireData()))
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) {
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val actions = ArrayList<SelectableItemHolderImpl>()

        // Without arguments or the key, the flag is false and the delete action is left out.
        val messageCanDelete = arguments?.getBoolean(KEY_MESSAGE_CAN_DELETE) ?: false

        actions += SelectableItemHolderImpl(downloadToDeviceItem) {
            // On Android 10 and newer the download is forwarded directly. Older versions first
            // request storage permission and forward only when it is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewModel.forward(VmAction.DownloadFileToDevice)
            } else {
                permRequest.requestPermStorage {
                    if (it) viewModel.forward(VmAction.DownloadFileToDevice)
                }
            }
        }

        actions += SelectableItemHolderImpl(goToMessageItem) {
            viewModel.forward(VmAction.GoToMessage)
        }

        actions += SelectableItemHolderImpl(shareItem) {
            viewModel.forward(VmAction.ShareFile)
        }

        if (messageCanDelete) {
            actions += SelectableItemHolderImpl(deleteItem) {
                viewModel.forward(VmAction.DeleteMessage)
            }
        }

        // view!! throws unless the view is created, so this must run after the layout is inflated.
        view!!.findViewById<ActionsListView>(R.id.alvActions).setActions(actions)
    }

    companion object {
        private const val KEY_MESSAGE_CAN_DELETE = "key_message_can_delete"

        /**
         * Puts the flag in the fragment arguments, so it survives when the system recreates the
         * dialog.
         */
        fun newInstance(messageCanDelete: Boolean): FileViewerOptionsDialog {
            return FileViewerOptionsDialog().apply {
                arguments = bundleOf(KEY_MESSAGE_CAN_DELETE to messageCanDelete)
            }
        }
    }
}
