/*
 * Shows one message file in the shared media viewer, starting from a file internal id stored in
 * the fragment arguments. createViewModel injects the view model into a named scope with message,
 * file-viewer, file helper and avatar modules, and the eager delegate then resolves it from that
 * scope. A tap on the dots icon first gives the mapped file to an activity-scoped transfer view
 * model and then asks the view model to open the options dialog. Other clicks go to the base
 * fragment.
 */
package com.selvevik.featureMediaPreview.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.selvevik.avatarview.avatarFeature
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureFileHelper.FileHelperModule
import com.selvevik.featureMediaPreview.MessageFileViewerModule
import com.selvevik.featureMediaPreview.R
import com.selvevik.featureMediaPreview.presentation.mapper.mapFile
import com.selvevik.featureattachments.presentation.files.dialog.FileTransferViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

class MessageFileViewerFragment : MediaViewerFragment() {

    companion object {
        /**
         * newInstance stores the id under this key and createViewModel reads it back, so both
         * sides must use the same constant.
         */
        private const val ARG_FILE_INTERNAL_ID = "ARG_INTERNAL_ID"

        fun newInstance(fileInternalId: Long): MessageFileViewerFragment {
            return MessageFileViewerFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_FILE_INTERNAL_ID, fileInternalId)
                }
            }
        }
    }

    override val viewModel: MessageFileViewerViewModel by EagerDelegateProvider(MessageFileViewerViewModel::class.java)
    /**
     * Obtained through activityViewModels, so the same instance is shared by fragments of the host
     * activity rather than owned by this fragment.
     */
    private val fileTransferViewModel: FileTransferViewModel by activityViewModels()

    /**
     * requireArguments throws if the fragment was not created through newInstance.
     */
    override fun createViewModel(savedInstanceState: Bundle?) {
        injectViewModel<MessageFileViewerViewModel>(
            "media_preview_view_model_scope",
            MessagesDataModule(),
            MessageFileViewerModule(requireArguments().getLong(ARG_FILE_INTERNAL_ID)),
            FileHelperModule(requireContext()),
            *avatarFeature()
        )
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivDots -> {
                // Nothing happens while no preview is shown. The file is set on the shared
                // transfer view model before Options is forwarded, so it is already in place when
                // the view model handles that action.
                mediaPreview?.let {
                    fileTransferViewModel.setData(
                        mapFile(viewModel.fileWithMessage.file)
                    )
                    viewModel.forward(VmAction.Options(it.media.internalId))
                }
            }
            else -> super.onClick(v)
        }
    }

}
