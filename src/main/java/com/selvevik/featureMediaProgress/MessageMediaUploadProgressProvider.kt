/*
 * Supplies the upload progress tracker to Toothpick by wrapping the injected FileSearcher, whose
 * lookup fills each tracked item's initial local URL.
 */
package com.selvevik.featureMediaProgress

import com.selvevik.featureFileHelper.data.search.FileSearcher
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgressImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class MessageMediaUploadProgressProvider(
    private val fileSearcher: FileSearcher
) : Provider<MessageMediaUploadProgress> {
    /**
     * Builds a new tracker on each call; the module's singleton binding keeps one per scope.
     */
    override fun get(): MessageMediaUploadProgress =
        MessageMediaUploadProgressImpl(fileSearcher)
}
