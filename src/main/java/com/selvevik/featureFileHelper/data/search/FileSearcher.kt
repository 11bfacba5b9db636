/*
 * Contract for finding a stored file by its name and expected byte length.
 */
package com.selvevik.featureFileHelper.data.search

interface FileSearcher {
    fun findFileByFilename(fileName: String, fileLength: Long?): String?
}
