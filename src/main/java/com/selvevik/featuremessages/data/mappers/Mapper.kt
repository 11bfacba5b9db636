/*
 * Exposes the mention, entity and media mappers as one injected object, forwarding each interface
 * call to its constructor-supplied instance.
 */
package com.selvevik.featuremessages.data.mappers

import toothpick.InjectConstructor

@InjectConstructor
class Mapper(
    private val mentionMapper: MentionMapper,
    private val entityMapper: EntityMapper,
    private val mediaMapper: MediaMapper
) :
    MentionMapper by mentionMapper,
    EntityMapper by entityMapper,
    MediaMapper by mediaMapper
