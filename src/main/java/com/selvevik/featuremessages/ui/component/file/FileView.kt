/*
 * Renders one attachment row with its name, size, status icon and progress bar, and keeps them in
 * step with the file's download status. setFile binds a model, shows its last known status and
 * subscribes to the status stream on the main thread. Each new status goes through the
 * currentStatus setter, which redraws the progress bar and the icon. Clicks on the icon and on the
 * row go out through the two callbacks with the status current at click time. onViewRecycled
 * cancels image loads and the status subscription when the row is reused.
 */
package com.selvevik.featuremessages.ui.component.file

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.selvevik.common.lifecycle.subscribeBaseOnLifecycle
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.databinding.ViewFileBinding
import com.selvevik.shareui.dp
import com.selvevik.shareui.formatFileSize
import com.selvevik.shareui.image.displayer.cancelLoads
import com.selvevik.shareui.image.displayer.delegates.MessageFileImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FileLayout(context, attrs, defStyleAttr) {

    var onStatusClick: ((model: FileUIModel, currentStatus: FileUIModel.DownloadStatus) -> Unit)? =
        null
    var onFileClick: ((model: FileUIModel, currentStatus: FileUIModel.DownloadStatus) -> Unit)? =
        null

    private var downloadStateDisposable: Disposable? = null
    private var currentFile: FileUIModel? = null
    private val binding = ViewFileBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The setter redraws on each assignment. The initial value does not run it, so nothing is
     * redrawn until setFile.
     */
    private var currentStatus: FileUIModel.DownloadStatus = FileUIModel.DownloadStatus.NOT_DOWNLOAD
        set(value) {
            field = value
            updateProgress(value)
            updateButton(value)
        }

    init {
        setPadding(12.dp, 0, 12.dp, 0)
        binding.ivImageStatus.clipToOutline = true
    }

    fun setFile(file: FileUIModel, lifecycle: Lifecycle) {
        // Set before currentStatus because drawing a DOWNLOADED icon reads currentFile.
        currentFile = file

        currentStatus = file.downloadStatusOnInit

        // The lambda reads currentStatus when clicked, not the value at bind time.
        binding.ivImageStatus.setOnClickListener {
            onStatusClick?.invoke(file, currentStatus)
        }

        setOnClickListener {
            onFileClick?.invoke(file, currentStatus)
        }

        binding.tvFileTitle.text = file.name
        binding.tvSubtitle.text = file.sizeInBytes.formatFileSize()

        // Drops the previous file's subscription so its statuses cannot overwrite this file's row.
        downloadStateDisposable?.dispose()
        downloadStateDisposable = file
            .downloadStatus
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBaseOnLifecycle(lifecycle) {
                currentStatus = it
            }
    }

    fun onViewRecycled() {
        binding.ivImageStatus.cancelLoads()
        downloadStateDisposable?.dispose()
    }

    private fun updateButton(status: FileUIModel.DownloadStatus) {
        when (status) {
            is FileUIModel.DownloadStatus.DOWNLOADED -> {
                // With no bound file the icon is left unchanged.
                currentFile?.let {
                    binding.ivImageStatus.setImage(MessageFileImage(it.mimeType, status.localAbsolutePath))
                }
            }
            is FileUIModel.DownloadStatus.DOWNLOADING -> binding.ivImageStatus.setImageResource(
                R.drawable.ic_progress_32
            )
            FileUIModel.DownloadStatus.NOT_DOWNLOAD -> {
                binding.ivImageStatus.setImageResource(R.drawable.ic_download_32)
            }
        }
    }

    /**
     * DOWNLOADING(0.5f), for example, shows the bar set to 0.5. Any other status makes the bar
     * invisible while keeping its layout space.
     */
    private fun updateProgress(status: FileUIModel.DownloadStatus) {
        when (status) {
            is FileUIModel.DownloadStatus.DOWNLOADING -> binding.vDownloadProgress.apply {
                setProgress(status.progress)
                isVisible = true
            }
            else -> binding.vDownloadProgress.isInvisible = true
        }
    }
}
