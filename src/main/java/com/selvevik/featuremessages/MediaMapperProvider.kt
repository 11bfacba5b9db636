/*
 * A Toothpick provider that supplies the MediaMapper interface by building MediaMapperImpl from an
 * injected FileInfo.
 */
package com.selvevik.featuremessages

import com.selvevik.featureFileHelper.data.info.FileInfo
import com.selvevik.featuremessages.data.mappers.MediaMapper
import com.selvevik.featuremessages.data.mappers.MediaMapperImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class MediaMapperProvider(
    private val fileInfo: FileInfo
) : Provider<MediaMapper> {

    /**
     * Each call returns a new MediaMapperImpl that shares the one FileInfo given at construction.
     */
    override fun get(): MediaMapper {
        return MediaMapperImpl(fileInfo)
    }
}
