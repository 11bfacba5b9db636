/*
 * Reads bundled asset files by name, either as one text line or as an open stream.
 */
package com.selvevik.featureFileHelper.data.reader

import java.io.IOException
import java.io.InputStream

interface FileReader {
    @Throws(IOException::class)
    fun readFromAssets(file: String): String
    fun readStreamFromAssets(file: String): InputStream
}
