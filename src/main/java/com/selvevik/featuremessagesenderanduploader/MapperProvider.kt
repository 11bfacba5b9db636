package com.selvevik.featuremessagesenderanduploader

import com.selvevik.featuremessagesenderanduploader.data.mappers.DatabaseMapper
import com.selvevik.featuremessagesenderanduploader.data.mappers.Mapper
import com.selvevik.featuremessagesenderanduploader.data.mappers.MediaUploaderMapper
import com.selvevik.featuremessagesenderanduploader.data.mappers.RequestMapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class MapperProvider(
    private val requestMapper: RequestMapper,
    private val mediaUploaderMapper: MediaUploaderMapper,
    private val databaseMapper: DatabaseMapper
) : Provider<Mapper> {

    override fun get(): Mapper {
        return Mapper(
            requestMapper,
            mediaUploaderMapper,
            databaseMapper
        )
    }
}
