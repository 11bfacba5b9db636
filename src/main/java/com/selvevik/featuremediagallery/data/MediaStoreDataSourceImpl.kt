/*
 * Reads file rows from the device's external MediaStore and turns each row into a StoreItem with
 * its folder. getAllItems wraps the query in a Single, so the work runs only when the Single is
 * subscribed. queryItems picks the filter. With includeNonMedia it keeps everything except audio
 * and playlists; otherwise it keeps only images and videos whose MIME type does not contain svg.
 * Rows arrive newest first by date added, and the list keeps that order.
 */
package com.selvevik.featuremediagallery.data

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.selvevik.featuremediagallery.data.model.StoreFolder
import com.selvevik.featuremediagallery.data.model.StoreItem
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class MediaStoreDataSourceImpl(
    context: Context
) : MediaStoreDataSource {

    /**
     * Looked up on first query; the lazy lambda keeps the constructor's context until then.
     */
    private val contentResolver: ContentResolver by lazy { context.contentResolver }

    override fun getAllItems(includeNonMedia: Boolean): Single<List<StoreItem>> {
        // Anything thrown inside the callable becomes the Single's error, and the query runs on
        // whatever scheduler the caller subscribes on.
        return Single.fromCallable {
            val storeItems = mutableListOf<StoreItem>()
            // A null cursor skips the block and yields an empty list; use closes the cursor even
            // if the loop throws.
            queryItems(includeNonMedia)?.use { cursor ->

                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                // These lookups throw when a column is missing from the projection, which fails
                // the whole load instead of skipping a row.
                val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
                val bucketNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val fileUriColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val fileSizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val fileMimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val mediaTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
                val widthColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.WIDTH)
                val heightColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.HEIGHT)
                val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)

                while (cursor.moveToNext()) {

                    // Rows without a MIME type are dropped before any other column is read.
                    val mime = cursor.getString(fileMimeColumn) ?: continue

                    // This read sits outside the try blocks. MediaStore stores duration in
                    // milliseconds, so integer division turns a 90500 ms video into 90 s;
                    // non-video rows get null.
                    val durationS = if (cursor.getInt(mediaTypeColumn) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                        cursor.getLong(durationColumn) / 1000
                    } else {
                        null
                    }

                    // Rows with missing or unreadable columns are skipped
                    try {
                        val id = cursor.getInt(idColumn)
                        val folderId = cursor.getInt(bucketIdColumn)

                        try {
                            val folderName = cursor.getString(bucketNameColumn)
                            val folder = StoreFolder(
                                id = folderId,
                                name = folderName
                            )
                            val item = StoreItem(
                                id = id,
                                folder = folder,
                                name = cursor.getString(nameColumn),
                                path = cursor.getString(fileUriColumn),
                                sizeInBytes = cursor.getLong(fileSizeColumn),
                                mimeType = mime,
                                width = cursor.getInt(widthColumn),
                                height = cursor.getInt(heightColumn),
                                durationInSeconds = durationS
                            )
                            // Only reached when every field read succeeded, so partly read items
                            // never enter the list.
                            storeItems.add(item)
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // The list is empty when the cursor was null or every row was skipped.
            return@fromCallable storeItems
        }
    }

    /**
     * The cursor from ContentResolver.query may be null; the caller owns it and must close it.
     */
    private fun queryItems(includeNonMedia: Boolean): Cursor? {
        val selection: String
        val selectionArgs: Array<String>
        if (includeNonMedia) {
            // Everything except audio and playlists, so images, videos and non-media files such as
            // documents all pass.
            selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} != ? AND ${MediaStore.Files.FileColumns.MEDIA_TYPE} != ?"
            selectionArgs = arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_PLAYLIST.toString()
            )
        } else {
            // Images or videos only; the LIKE pattern drops MIME types containing svg, such as
            // image/svg+xml.
            selection = "(${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?) AND ${MediaStore.Files.FileColumns.MIME_TYPE} NOT LIKE ?"
            selectionArgs = arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
                "%svg%"
            )
        }
        // The projection must list every column getAllItems looks up, or its getColumnIndexOrThrow
        // calls fail the load.
        return contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.DURATION,
                MediaStore.Files.FileColumns.SIZE,
            ),
            selection,
            selectionArgs,
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )
    }

}
