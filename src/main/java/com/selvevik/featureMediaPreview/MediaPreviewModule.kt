/*
 * Toothpick module that supplies the chat id, the media id, three UI mappers and the data layer
 * for media preview. Both ids are plain Longs, told apart only by the ChatId and MediaInternalId
 * qualifiers. Any injection point must carry the matching annotation to get the right value.
 */
package com.selvevik.featureMediaPreview

import com.selvevik.featureMediaPreview.data.DataBaseSource
import com.selvevik.featureMediaPreview.data.DataBaseSourceImpl
import com.selvevik.featureMediaPreview.data.Repository
import com.selvevik.featureMediaPreview.data.RepositoryImpl
import com.selvevik.featureMediaPreview.presentation.mapper.MediaPreviewUiMapper
import com.selvevik.featureMediaPreview.presentation.mapper.MediaUiMapper
import com.selvevik.featureMediaPreview.presentation.mapper.MessageUiMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class MediaPreviewModule(chatId: Long, mediaInternalId: Long) : Module() {
    init {
        // A Long injected without the qualifier will not match either of these bindings.
        bind<Long>().withName(ChatId::class).toInstance(chatId)
        bind<Long>().withName(MediaInternalId::class).toInstance(mediaInternalId)

        // Singleton bindings give one shared instance within the scope where this module is
        // installed.
        bind<MediaUiMapper>().singleton()
        bind<MessageUiMapper>().singleton()
        bind<MediaPreviewUiMapper>().singleton()

        bind<DataBaseSource>().toClass<DataBaseSourceImpl>().singleton()
        bind<Repository>().toClass<RepositoryImpl>().singleton()
    }
}
