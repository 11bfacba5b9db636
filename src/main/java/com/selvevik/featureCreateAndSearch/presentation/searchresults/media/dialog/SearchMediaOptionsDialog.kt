/*
 * Shows a bottom-sheet dialog of options for one media item from search results. The media arrives
 * through the activity-scoped MediaTransferViewModel; createViewModel builds this dialog's own
 * MediaDialogViewModel in a Toothpick sub scope and seeds it with that media. setupObservable
 * renders each state into the preview, title and subtitle. initViews builds the option list, and
 * each click forwards a VmAction to the view model. The view model is filled only by
 * createViewModel, so that step has to come before the observer or any click touches it.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media.dialog

import android.os.Build
import android.os.Bundle
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.presentation.model.MediaUIModel
import com.selvevik.featureattachments.attachmentsModule
import com.selvevik.featureattachments.presentation.files.formatFileSubtitle
import com.selvevik.shareui.dialog.bottom.SelectableItemHolderImpl
import com.selvevik.shareui.dialog.bottom.downloadToDeviceItem
import com.selvevik.shareui.dialog.bottom.forwardItem
import com.selvevik.shareui.dialog.bottom.goToMessageItem
import com.selvevik.shareui.dialog.bottom.openItem
import com.selvevik.shareui.dialog.bottom.shareItem
import kotlinx.android.synthetic.main.fragment_media_dialog.view.*
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class SearchMediaOptionsDialog : BaseBottomMvvmDialogFragment() {
    override val resIdLayout = R.layout.fragment_media_dialog

    /**
     * Filled only by the inject call at the end of createViewModel.
     */
    private val viewModel: MediaDialogViewModel by inject()

    /**
     * Shared with the hosting activity, which is how the selected media reaches this dialog;
     * requireData is read in both createViewModel and initViews.
     */
    private val mediaTransferViewModel: MediaTransferViewModel by activityViewModels()

    override fun createViewModel(savedInstanceState: Bundle?) {
        // The sub scope provides the dialog's view model and is closed together with it
        baseActivity().baseScope()
            .openSubScope("attachments_scope" to viewModelStore) { scope ->
                val moduleScope = scope.installModules(attachmentsModule)
                // The factory resolves the requested class from moduleScope, so the dialog's view
                // model is built with the bindings of the attachments module.
                ViewModelUtil.installViewModelBinding(
                    moduleScope,
                    this,
                    MediaDialogViewModel::class.java,
                    object : ViewModelProvider.Factory {
                        @Suppress("UNCHECKED_CAST")
                        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            moduleScope.getInstance(modelClass) as T
                    }
                )
                moduleScope.closeOnViewModelCleared(this)
            }
            .inject(this)

        // Seeds the view model with the media, so the states observed in setupObservable describe
        // this item.
        viewModel.forward(VmAction.OpenMediaOptions(mediaTransferViewModel.requireData()))
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        viewModel.observeState(viewLifecycleOwner) { state ->
            view!!.ivFileImage.setImage(state.media.previewImage)
            // Non-video media set the foreground to null, so a mark left by an earlier video state
            // is cleared.
            view!!.ivFileImage.foreground =
                if (state.media.isVideo) view!!.ivFileImage.context.getDrawable(com.selvevik.featureattachments.R.drawable.foreground_video_mark)
                else null
            view!!.tvTitle.text = state.media.name
            view!!.tvSubtitle.text =
                formatFileSubtitle(state.media.sizeInBytes, state.media.creationDateInMillis)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        view!!.btnOptions.isGone = true

        view!!.ivFileImage.clipToOutline = true

        // Items are added in the order download, open, go to message and forward, with share
        // appended last when it applies.
        val actions = arrayListOf<SelectableItemHolderImpl>().also {
            val mediaUi = mediaTransferViewModel.requireData()
            val isMediaAlreadyDownloaded =
                mediaUi.downloadStatusOnInit is MediaUIModel.DownloadStatus.DOWNLOADED
            val downloadItem = SelectableItemHolderImpl(downloadToDeviceItem) {
                // On Android Q and newer the download is forwarded at once; older versions first
                // ask for storage permission, and a refusal drops the click without feedback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewModel.forward(VmAction.DownloadMediaToDevice)
                } else {
                    permRequest.requestPermStorage { granted ->
                        if (granted) {
                            viewModel.forward(VmAction.DownloadMediaToDevice)
                        }
                    }
                }
            }

            val openItem = SelectableItemHolderImpl(openItem) {
                viewModel.forward(VmAction.OpenMedia)
            }

            val gotoMessageItem = SelectableItemHolderImpl(goToMessageItem) {
                viewModel.forward(VmAction.GoToMessage)
            }

            val forwardItem = SelectableItemHolderImpl(forwardItem) {
                viewModel.forward(VmAction.ForwardMedia)
            }

            it.add(downloadItem)
            it.add(openItem)
            it.add(gotoMessageItem)
            it.add(forwardItem)

            // Share depends on downloadStatusOnInit and the list is built once here, so a download
            // started from this dialog does not add Share while it stays open.
            if (isMediaAlreadyDownloaded) {
                val shareItem = SelectableItemHolderImpl(shareItem) {
                    viewModel.forward(VmAction.ShareMedia)
                }
                it.add(shareItem)
            }
        }

        view!!.alvActions.setActions(actions)
    }
}
