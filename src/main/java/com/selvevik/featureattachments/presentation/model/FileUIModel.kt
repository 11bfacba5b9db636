/*
 * Holds one file's display fields plus a download state that starts as downloadStatusOnInit and
 * may be refreshed from an optional status stream. Every status emitted through downloadStatus
 * overwrites downloadStatusOnInit, so the latest value seen stays readable without subscribing.
 */
package com.selvevik.featureattachments.presentation.model

import com.selvevik.featureattachments.data.model.FileId
import com.selvevik.shareui.adapter.DisplayableItem
import io.reactivex.Flowable

data class FileUIModel(
  val id: FileId,
  val name: String,
  val sizeInBytes: Long,
  val creationDateInMillis: Long,
  val mimeType: String,
  val url: String,
  var downloadStatusOnInit: DownloadStatus,
  private val _downloadStatus: Flowable<DownloadStatus>?
) : DisplayableItem, DateProvider {
  /**
   * Null when no stream is given; the overwrite happens only as subscribers receive items.
   */
  val downloadStatus: Flowable<DownloadStatus>? =
    _downloadStatus?.doOnNext { downloadStatusOnInit = it }
  
  override val dateInMillis: Long = creationDateInMillis
  
  override fun areItemsTheSame(): Long = id.hashCode().toLong()
  
  // Download state is left out of equality so progress updates don't change identity.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FileUIModel) return false
    return id == other.id &&
      name == other.name &&
      sizeInBytes == other.sizeInBytes &&
      creationDateInMillis == other.creationDateInMillis &&
      mimeType == other.mimeType &&
      url == other.url &&
      dateInMillis == other.dateInMillis
  }
  
  /**
   * Hashes the same seven values that equals compares, so equal models share a hash.
   */
  override fun hashCode(): Int =
    (((((id.hashCode() * 31 + name.hashCode()) * 31 + sizeInBytes.hashCode()) * 31 +
      creationDateInMillis.hashCode()) * 31 + mimeType.hashCode()) * 31 + url.hashCode()) * 31 +
      dateInMillis.hashCode()
  
  /**
   * DOWNLOADING carries a progress value; DOWNLOADED carries the saved file's local path.
   */
  sealed class DownloadStatus {
    object NOT_DOWNLOAD : DownloadStatus()
    data class DOWNLOADING(val progress: Float) : DownloadStatus()
    data class DOWNLOADED(val localAbsolutePath: String) : DownloadStatus()
  }
}
