/*
 * Provides a media content provider for tests, backed by an in-memory SQLite table whose columns
 * follow the MediaStore files columns. install registers it under MediaStore.AUTHORITY, so
 * resolver calls from the app land here. takePhoto then writes a real JPEG into DCIM/Camera and
 * inserts that file's row through the resolver. Queries pass their projection, selection and sort
 * order straight to SQLite, which makes the app's own filters decide what is returned.
 */
package com.selvevik.featuremediagallery

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The phone's media provider: its files table, which apps read through the content resolver and
 * a camera app adds its photos to.
 */
class DeviceMediaStore : ContentProvider() {

    /**
     * create(null) opens a database held only in memory, so each provider instance begins with an
     * empty table.
     */
    private val files = SQLiteDatabase.create(null).apply {
        execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, bucket_id INTEGER, bucket_display_name TEXT, " +
                "_display_name TEXT, title TEXT, _data TEXT, _size INTEGER, mime_type TEXT, media_type INTEGER, " +
                "width INTEGER, height INTEGER, duration INTEGER, date_added INTEGER)"
        )
    }

    override fun onCreate() = true

    /**
     * The URI is ignored; every request reads the single files table.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        files.query("files", projection, selection, args, null, null, sort)

    /**
     * Returns the given URI with the new row id appended, for example .../files/1 for the first
     * insert.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, files.insert("files", null, values))

    override fun getType(uri: Uri): String? = null
    /**
     * delete honours the selection, while update changes nothing and reports 0 rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = files.delete("files", selection, args)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        fun install() {
            // The provider must be set up before any app code queries the media store, or resolver
            // calls would not reach it.
            Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        }

        /** A photo taken into the camera folder: the picture on the storage and its row in the media store. */
        fun takePhoto(name: String, width: Int, height: Int): File {
            // mkdirs creates the folder when missing and does nothing when it already exists.
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply { mkdirs() }
            val photo = File(folder, name)
            // Writes a blank ARGB bitmap of the given size as a JPEG at quality 90, so the file
            // really exists and decodes.
            photo.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            RuntimeEnvironment.getApplication().contentResolver.insert(
                MediaStore.Files.getContentUri("external"),
                ContentValues().apply {
                    // The bucket id comes from the folder path's hash, so every photo in the same
                    // folder shares one bucket.
                    put(FileColumns.BUCKET_ID, folder.path.hashCode())
                    put(FileColumns.BUCKET_DISPLAY_NAME, folder.name)
                    put(FileColumns.DISPLAY_NAME, name)
                    // The title is the name without its last extension, for example "harbour.jpg"
                    // becomes "harbour".
                    put(FileColumns.TITLE, name.substringBeforeLast('.'))
                    put(FileColumns.DATA, photo.path)
                    // Read after the JPEG has been written, so the row holds the real file length.
                    put(FileColumns.SIZE, photo.length())
                    put(FileColumns.MIME_TYPE, "image/jpeg")
                    put(FileColumns.MEDIA_TYPE, FileColumns.MEDIA_TYPE_IMAGE)
                    put(FileColumns.WIDTH, width)
                    put(FileColumns.HEIGHT, height)
                    // Date added is stored in seconds, not milliseconds.
                    put(FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                }
            )
            return photo
        }
    }
}
