/*
 * Supplies three directories for storing files; the implementation creates each one on demand.
 */
package com.selvevik.featureFileHelper.data.directory

import java.io.File

interface Directory {
    fun getInternalFilesDir(): File

    fun getTempInternalFilesDir(): File

    fun getThumbnailDirectory(): File
}
