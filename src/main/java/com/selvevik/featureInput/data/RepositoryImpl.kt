/*
 * Joins local storage, the server and file metadata lookup for the input feature. Reads map
 * database rows to data models on each emission. Image uploads are built from file info and stored
 * as pending items. Draft save and delete write to the database first and then call the server.
 * Every write is deferred until subscription.
 */
package com.selvevik.featureInput.data

import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.draft.Draft
import com.selvevik.db.entity.uploader.UploadableItem
import com.selvevik.featureFileHelper.data.info.FileInfo
import com.selvevik.featureInput.data.mapper.mapEntities
import com.selvevik.featureInput.data.mapper.mapMediaAudio
import com.selvevik.featureInput.data.mapper.mapMediaContact
import com.selvevik.featureInput.data.mapper.mapMediaLocation
import com.selvevik.featureInput.data.mapper.mapMediaSticker
import com.selvevik.featureInput.data.mapper.mapMediaVoice
import com.selvevik.featureInput.data.mapper.mapMessageEntitiesApi
import com.selvevik.featureInput.data.mapper.mapUploadableItem
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.network.api.models.DraftMessage
import com.selvevik.network.api.models.MessageMedia
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImpl(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val fileInfo: FileInfo
    ): Repository {
    override fun getUploadableItems(chatId: Long): Flowable<List<UploadableItemDataModel>> {
        // The whole list is remapped on every emission, so each database change yields a fresh
        // list of data models.
        return dataBaseSource.getUploadableItems(chatId).map { items ->
            items.map(::mapUploadableItem)
        }
    }

    override fun removeUploadableItem(internalItemId: Long): Completable {
        return dataBaseSource.removeUploadableItem(internalItemId)
    }

    override fun addImageUploadableItem(chatId: Long, path: String): Completable {
        return Completable.fromAction {
            // This local val shadows the injected helper, so from here on fileInfo means the
            // result for this path, looked up on the subscriber's thread.
            val fileInfo = fileInfo.getFileInfo(path)
            val uploadableItem = UploadableItem(
                chatId = chatId,
                name = fileInfo.fileName,
                sizeInBytes = fileInfo.fileLength,
                asMedia = true,
                mimeType = fileInfo.mimeType,
                path = path,
                height = fileInfo.fileHeight ?: 0,
                width = fileInfo.fileWidth ?: 0,
            )
            dataBaseSource.addUploadableItem(uploadableItem)
        }
    }

    override fun saveGroupDraft(groupId: Long, text: String, entities: List<Entity>): Single<Boolean> {
        return Single.fromCallable {
            val draft = Draft(
                entities = entities.mapEntities(),
                message = text
            )
            val draftMessage = DraftMessage(
                entities = draft.entities.mapMessageEntitiesApi(),
                media = draft.media?.let {
                    MessageMedia(
                        sticker = it.sticker.mapMediaSticker(),
                        contact = it.contact.mapMediaContact(),
                        location = it.location.mapMediaLocation(),
                        audio = it.audio.mapMediaAudio(),
                        voice = it.voice.mapMediaVoice()
                    )
                },
                message = draft.message
            )
            // The database write runs before the network call, so the local draft stays saved even
            // if the request then fails.
            dataBaseSource.saveGroupDraft(groupId = groupId, draft = draft)
            draftMessage
        }.flatMap {
            // This emits true when the server call completes; a failed call ends the Single with
            // an error, so false is never emitted.
            networkSource.saveDraft(groupId = groupId, draft = it)
                .toSingleDefault(true)
        }
    }

    override fun deleteGroupDraft(groupId: Long): Single<Boolean> {
        return Single.fromCallable {
            // The Unit result only orders the local clear before the server delete.
            dataBaseSource.deleteGroupDraft(groupId)
        }.flatMap {
            networkSource.deleteDraft(groupId)
                .toSingleDefault(true)
        }
    }

    override fun getCounter(uniqCounterId: Long): Flowable<Counter> {
        return dataBaseSource.getCounter(uniqCounterId)
    }
}
