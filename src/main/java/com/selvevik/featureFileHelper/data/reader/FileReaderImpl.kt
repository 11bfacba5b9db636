/*
 * Opens assets through the AssetManager of the injected Context.
 */
package com.selvevik.featureFileHelper.data.reader

import android.content.Context
import java.io.IOException
import toothpick.InjectConstructor

@InjectConstructor
internal class FileReaderImpl(private val context: Context) : FileReader {
    @Throws(IOException::class)
    override fun readFromAssets(file: String): String {
        return context.assets.open(file).bufferedReader().use {
            // Only the first line is returned, and use closes the reader and the asset stream
            // afterwards.
            it.readLine()
        }
    }

    /**
     * The caller owns the returned stream and must close it.
     */
    override fun readStreamFromAssets(file: String) = context.assets.open(file)
}
