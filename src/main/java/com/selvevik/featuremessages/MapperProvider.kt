/*
 * A Toothpick provider that assembles a Mapper from injected mention, entity and media mappers.
 */
package com.selvevik.featuremessages

import com.selvevik.featuremessages.data.mappers.EntityMapper
import com.selvevik.featuremessages.data.mappers.Mapper
import com.selvevik.featuremessages.data.mappers.MediaMapper
import com.selvevik.featuremessages.data.mappers.MentionMapper

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class MapperProvider(
    private val mentionMapper: MentionMapper,
    private val entityMapper: EntityMapper,
    private val mediaMapper: MediaMapper
) : Provider<Mapper> {

    /**
     * Each call builds a new Mapper from the same three injected instances, passed in mention,
     * entity, media order.
     */
    override fun get(): Mapper {
        return Mapper(
            mentionMapper,
            entityMapper,
            mediaMapper
        )
    }
}
