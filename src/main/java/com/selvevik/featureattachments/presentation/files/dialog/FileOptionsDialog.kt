/*
 * Shows a bottom sheet of actions for one file that another screen passes in through an
 * activity-scoped FileTransferViewModel. createViewModel opens a Toothpick sub-scope tied to this
 * fragment's ViewModelStore, injects FileDialogViewModel and hands it the passed-in file.
 * setupObservable draws the file's preview, name and subtitle from each state the view model
 * emits. initViews builds the action list, and each item forwards a VmAction to the view model.
 * Both createViewModel and initViews read the passed-in file with requireData.
 */
package com.selvevik.featureattachments.presentation.files.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureattachments.R
import com.selvevik.featureattachments.attachmentsModule
import com.selvevik.featureattachments.presentation.files.formatFileSubtitle
import com.selvevik.featureattachments.presentation.model.FileUIModel
import com.selvevik.shareui.dialog.bottom.SelectableItemHolderImpl
import com.selvevik.shareui.dialog.bottom.downloadToDeviceItem
import com.selvevik.shareui.dialog.bottom.forwardItem
import com.selvevik.shareui.dialog.bottom.goToMessageItem
import com.selvevik.shareui.dialog.bottom.openItem
import com.selvevik.shareui.dialog.bottom.shareItem
import com.selvevik.shareui.image.displayer.delegates.FileImage
import kotlinx.android.synthetic.main.fragment_file_dialog.view.*
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class FileOptionsDialog : BaseBottomMvvmDialogFragment() {

    override val resIdLayout: Int get() = R.layout.fragment_file_dialog

    val viewModel: FileDialogViewModel by inject()
    /**
     * activityViewModels returns the instance owned by the host activity, which is how the file
     * chosen on the calling screen reaches this dialog.
     */
    private val fileTransferViewModel by activityViewModels<FileTransferViewModel>()

    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(MessagesDataModule(), attachmentsModule)
        // The sub-scope is keyed by this fragment's ViewModelStore, so each dialog instance gets
        // its own scope holding the messages and attachments modules.
        baseActivity().baseScope()
            .openSubScope("attachments_scope" to viewModelStore) { scope ->
                val subScope = scope.installModules(*modules)
                // The sub-scope provides the view model instance to the fragment's ViewModelStore
                ViewModelUtil.installViewModelBinding(
                    subScope,
                    this,
                    FileDialogViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        // The factory asks the sub-scope for whatever class is requested, so
                        // FileDialogViewModel is built with the bindings installed just above.
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            subScope.getInstance(modelClass) as T
                    }
                )
                // Closing the scope when the view model is cleared ties the scope's lifetime to
                // the view model's.
                subScope.closeOnViewModelCleared(this)
            }
            .inject(this)

        // This must come after inject, because viewModel is only available once injection has run;
        // it seeds the state with the passed-in file.
        viewModel.forward(VmAction.OpenFileOptions(fileTransferViewModel.requireData()))
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) { state ->
            val file = state.file

            val downloadStatus = file.downloadStatusOnInit
            // Only a downloaded file has a local path to load a preview from; any other status
            // falls back to the generic file drawable.
            if (downloadStatus is FileUIModel.DownloadStatus.DOWNLOADED) {
                val fileImage = FileImage(
                    file.mimeType,
                    downloadStatus.localAbsolutePath
                )

                requireView().ivFileImage.setImage(fileImage)
            } else {
                requireView().ivFileImage.setImageResource(R.drawable.image_default_file)
            }

            requireView().tvTitle.text = file.name
            requireView().tvSubtitle.text = formatFileSubtitle(
                file.sizeInBytes,
                file.creationDateInMillis
            )
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireView().btnOptions.visibility = View.GONE
        requireView().ivFileImage.clipToOutline = true

        val actions = mutableListOf<SelectableItemHolderImpl>()
        // This flag is read once from the passed-in data, not from the observed state, so the
        // offered actions are fixed when the views are built.
        val isDownloadedFile = fileTransferViewModel.requireData().downloadStatusOnInit is FileUIModel.DownloadStatus.DOWNLOADED

        actions += SelectableItemHolderImpl(downloadToDeviceItem) {
            // From Android 10 (Q) on, the download is forwarded directly; older versions first ask
            // for storage permission, and if it is denied the tap does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewModel.forward(VmAction.DownloadFileToDevice)
            } else {
                permRequest.requestPermStorage { isGranted ->
                    if (isGranted) {
                        viewModel.forward(VmAction.DownloadFileToDevice)
                    }
                }
            }
        }

        // Opening and sharing need a local copy, so they are added only for files that are already
        // downloaded.
        if (isDownloadedFile) {
            actions += SelectableItemHolderImpl(openItem) {
                viewModel.forward(VmAction.OpenFile)
            }
        }

        actions += SelectableItemHolderImpl(goToMessageItem) {
            viewModel.forward(VmAction.GoToMessage)
        }

        actions += SelectableItemHolderImpl(forwardItem) {
            viewModel.forward(VmAction.ForwardFile)
        }

        if (isDownloadedFile) {
            actions += SelectableItemHolderImpl(shareItem) {
                viewModel.forward(VmAction.ShareFile)
            }
        }

        requireView().alvActions.setActions(actions)
    }

}
