/*
 * Queries external media files for images, and for videos when withVideo is set, then groups the
 * rows by bucket into PhotoDirectory objects and passes the list to callBack. The loader registers
 * itself as a lifecycle observer when it is built, runs the query when ON_CREATE reaches it and
 * drops its ContentResolver on ON_DESTROY. getSelection and getSelectionArgs build the WHERE
 * clause together and add the bucket filter only when a specific bucket is requested.
 */
package com.selvevik.featureGallery.presentation.cursors

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.BaseColumns._ID
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.TITLE
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.selvevik.featureGallery.presentation.models.PhotoDirectory
import com.selvevik.featureGallery.presentation.utils.PickerManager
import java.io.File

/**
 * Cursor loader for photo directories
 */
class PhotoDirectoryLoader(
    context: Context?,
    lifecycleOwner: LifecycleOwner,
    private val originBucketId: String = "",
    private val withVideo: Boolean = true,
    private val callBack: (List<PhotoDirectory>) -> Unit
) : LifecycleObserver {

    /**
     * This is null when no context is given and after destroy; in both cases no query runs and
     * callBack receives an empty list.
     */
    private var contentResolver: ContentResolver? = context?.contentResolver

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun loadData() {
        // A null projection returns all columns, which convertData reads. Sorting by "_id DESC"
        // puts the highest id first, so the first row seen for each bucket sets that directory's
        // dateAdded.
        contentResolver
            ?.query(MediaStore.Files.getContentUri("external"), null, getSelection(), getSelectionArgs(), "_id DESC")
            .use { cursor ->
                val data = if (cursor != null) {
                    convertData(cursor)
                } else {
                    emptyList()
                }
                callBack.invoke(data)
            }
    }

    private fun convertData(cursor: Cursor): List<PhotoDirectory> {
        val directories = arrayListOf<PhotoDirectory>()
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws if a column is missing, which ends the load before
            // callBack runs.
            val id = cursor.getInt(cursor.getColumnIndexOrThrow(_ID))
            val bucketId = cursor.getString(cursor.getColumnIndexOrThrow("bucket_id"))
            val name = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"))
            val path = cursor.getString(cursor.getColumnIndexOrThrow(DATA))
            val title = cursor.getString(cursor.getColumnIndexOrThrow(TITLE))
            val mimeType = cursor.getInt(cursor.getColumnIndexOrThrow(MEDIA_TYPE))

            // A new directory is built for each row only to look it up; contains and indexOf
            // compare using PhotoDirectory's equals, so grouping depends on that method.
            val directory = PhotoDirectory()
            directory.bucketId = bucketId
            directory.name = name

            // Rows with no path, or whose file no longer exists, are skipped before grouping and
            // create no directory.
            if (path == null || !File(path).exists()) {
                continue
            }

            // On the first row of a bucket, a GIF that isShowGif excludes still creates the
            // directory, which then has that row's dateAdded but no photo from it.
            if (!directories.contains(directory)) {
                if (path.toLowerCase().endsWith("gif")) {
                    if (PickerManager.getInstance().isShowGif) {
                        directory.addPhoto(id, title, path, mimeType)
                    }
                } else {
                    directory.addPhoto(id, title, path, mimeType)
                }
                directory.dateAdded =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))
                directories.add(directory)
            } else {
                // Later rows join the existing directory; GIFs are added only when isShowGif
                // allows them.
                val exist = directories[directories.indexOf(directory)]
                if (!path.toLowerCase().endsWith("gif") || PickerManager.getInstance().isShowGif) {
                    exist.addPhoto(id, title, path, mimeType)
                }
            }
        }

        return directories
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clear() {
        contentResolver = null
    }

    /**
     * An empty id, or the literal "ALL_PHOTOS_BUCKET_ID", means no bucket filter.
     */
    private fun filtersByBucket(): Boolean =
        originBucketId.isNotEmpty() && originBucketId != "ALL_PHOTOS_BUCKET_ID"

    /**
     * This returns one argument exactly when getSelection adds the "bucket_id=?" placeholder.
     */
    private fun getSelectionArgs(): Array<String>? =
        if (filtersByBucket()) arrayOf(originBucketId) else null

    /**
     * Builds e.g. "((media_type=1 OR media_type=3) AND bucket_id=?) AND mime_type NOT LIKE '%svg%'";
     * the media-type terms are grouped, so the bucket filter applies to every term.
     */
    private fun getSelection(): String {
        val selection = StringBuilder()
        selection.append("((")
        selection.append(MEDIA_TYPE).append("=").append(MEDIA_TYPE_IMAGE)

        // With withVideo false the result is "((media_type=1)) AND mime_type NOT LIKE '%svg%'".
        if (withVideo) {
            selection.append(OR).append(MEDIA_TYPE).append("=").append(MEDIA_TYPE_VIDEO)
        }
        selection.append(")")

        if (filtersByBucket()) {
            selection.append(AND).append("bucket_id").append("=?")
        }
        // The final ")" closes the opening "((", and the svg exclusion applies to every query,
        // filtered or not.
        val query = selection.append(")").append(AND).append("mime_type NOT LIKE '%svg%'").toString()
        return query
    }

    companion object {
        private const val OR = " OR "
        private const val AND = " AND "
    }
}
