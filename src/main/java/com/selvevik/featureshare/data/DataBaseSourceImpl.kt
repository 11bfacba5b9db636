package com.selvevik.featureshare.data

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import com.selvevik.db.Db
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.uploader.UploadableItem
import com.selvevik.featureshare.data.model.ShareInfoData
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
internal class DataBaseSourceImpl constructor(
        private val db: Db
        , context: Context
) : DataBaseSource {

    /**
     * Lazy, so the content resolver is fetched only on the first share query.
     */
    private val contentResolver by lazy { context.contentResolver }
    private val counterDao = db.counterDao
    private val uploadableDao = db.uploadableDao

    override fun loadChats(): Flowable<List<Counter>> {
        return counterDao.getAllFlowable()
    }

    override fun getShareInfo(uri: Uri): ShareInfoData? {
        return getDataColumn(uri)
    }

    /*
     * Query the content resolver for the display name
     * and size of the file at the given URI.
     */
    private fun getDataColumn(uri: Uri, selection: String? = null, selectionArgs: Array<String>? = null): ShareInfoData? {
        /*
         * Get a cursor that points to the content at the given URI, using a
         * projection that returns two columns containing the normal
         * file display name and size.
         *
         */
        val projection = arrayOf(
                OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE
        )
        // A failing query is treated like a missing cursor, so callers get null instead of an
        // exception.
        val cursor: Cursor? = try {
            contentResolver.query(uri, projection, selection, selectionArgs, null)
        } catch (ignored: Exception) {
            null
        }
        // Stays null unless the first row yields both columns.
        var result: ShareInfoData? = null
        /*
         * Get the Cursor for the search results and move to the first row.
         *
         * Each row has, in order, the columns requested in the projection.
         *
         * Note that the returned columns aren't guaranteed to be in the
         * same order in which you named them in the projection.
         */
        if (cursor != null && try { cursor.moveToFirst() } catch (ignored: Exception) { false }) {
            // Columns are looked up by name because their order is not guaranteed; a missing
            // column throws and leaves the result null.
            try {
                val fileNameColumnId = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                val fileSizeColumnId = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)

                val name = cursor.getString(fileNameColumnId)
                // Reads only the first row, so extra rows are ignored.
                val sizeInBytes = cursor.getLong(fileSizeColumnId);
                result = ShareInfoData(name, sizeInBytes)
            } catch (ignored: Exception) {
            }
        }
        // Closed on every path after the query, including when reading failed.
        cursor?.close()
        return result
    }

    override fun addUploadableItem(item: UploadableItem) {
        uploadableDao.saveUploadableItem(item)
    }

    /**
     * Returns the counter's groupId, so the uniq key and the chat id are different values.
     */
    override fun getChatId(uniq: Long): Long? {
        return counterDao.getEntityById(uniq)?.groupId
    }
}
