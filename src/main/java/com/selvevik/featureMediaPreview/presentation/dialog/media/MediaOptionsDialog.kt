/*
 * Bottom-sheet dialog that shows media options for the message whose internal id it receives in
 * its arguments. createViewModel opens a Toothpick sub scope with the messages data module and
 * binds MediaDialogViewModel into it. It then injects the dialog and forwards OpenMediaOptions
 * with the stored id. setupObservable draws ShowMediaOptions into the action list view. It carries
 * out DownloadToDevice through the system DownloadManager, asking for storage permission first on
 * versions below Android Q.
 */
package com.selvevik.featureMediaPreview.presentation.dialog.media

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selvevik.core.base.BaseBottomMvvmDialogFragment
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureMediaPreview.R
import com.selvevik.shareui.views.ActionsListView

import toothpick.config.Module
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class MediaOptionsDialog : BaseBottomMvvmDialogFragment() {

    companion object {
        private const val ARG_INTERNAL_ID = "ARG_INTERNAL_ID"

        /**
         * The id is kept in the arguments bundle so it survives the fragment being recreated.
         */
        fun newInstance(internalId: Long): MediaOptionsDialog =
            MediaOptionsDialog().apply {
                arguments = bundleOf(ARG_INTERNAL_ID to internalId)
            }
    }

    override val resIdLayout: Int = R.layout.fragment_dialog_media

    private val viewModel: MediaDialogViewModel by inject()

    /**
     * Looked up lazily from the current context the first time a download runs.
     */
    private val downloadManager by lazy {
        context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    override fun createViewModel(savedInstanceState: Bundle?) {
        val modules = arrayOf<Module>(MessagesDataModule())
        // Sub scope with the modules and a view-model binding, closed together with the view model
        baseActivity().baseScope()
            .openSubScope("media_preview_view_model_scope") { scope ->
                val moduleScope = scope.installModules(*modules)
                // The factory builds the view model from the module scope, so Toothpick supplies
                // its constructor use cases.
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

        // This is null only when there are no arguments. A missing key would read as 0.
        val internalId = arguments?.getLong(ARG_INTERNAL_ID)
        if (internalId != null) {
            viewModel.forward(VmAction.OpenMediaOptions(internalId))
        }
    }

    override fun setupObservable(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties updates to the dialog's view, which requireView
        // below relies on.
        viewModel.observeState(viewLifecycleOwner) { state ->
            when (state) {
                is VmState.ShowMediaOptions -> {
                    requireView().findViewById<ActionsListView>(R.id.alvActions).setActions(state.items)
                }
                is VmState.DownloadToDevice -> {
                    // From Android Q onward a DownloadManager download into public Downloads goes
                    // ahead directly. Older versions request storage permission first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        downloadToDevice(state.url, state.fileName)
                    } else {
                        requestPermStorage(state.url, state.fileName)
                    }
                }
            }
        }
    }

    /**
     * Saves the file under fileName in the public Downloads folder, with a notification shown
     * while downloading and after completion.
     */
    private fun downloadToDevice(url: String, fileName: String) {
        downloadManager.enqueue(
            DownloadManager
                .Request(Uri.parse(url))
                .setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, fileName
                )
        )
    }

    private fun requestPermStorage(url: String, fileName: String) =
        permRequest.requestPermStorage { res ->
            if (res) {
                downloadToDevice(url, fileName)
            }
        }

    /**
     * There is no static view setup; the action list is filled entirely from state.
     */
    override fun initViews(savedInstanceState: Bundle?) {}
}
