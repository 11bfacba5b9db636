/*
 * Implements the share repository on top of the database source and the file-copying and
 * media-mapping helpers. Chat lists stream from the database and are mapped to ChatData on each
 * emission. Sharing first reads the shared URI's name and size. It then copies the content with
 * the helper that matches its kind, resolves the target chat's group id and stores an uploadable
 * item. If any of these steps yields null, the chain ends without error.
 */
package com.selvevik.featureshare.data

import com.selvevik.featureFileHelper.data.copy.FileCoping
import com.selvevik.featuremessages.data.mappers.MediaMapper
import com.selvevik.featuremessages.data.media.MediaSendPath
import com.selvevik.featuremessages.data.media.MediaSendType
import com.selvevik.featureshare.data.mapper.mapChatData
import com.selvevik.featureshare.data.model.ChatData
import com.selvevik.shareui.IntentId
import io.reactivex.Completable
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryImpl constructor(
        private val dataBaseSource: DataBaseSource
        , private val networkSource: NetworkSource
        , private val fileCopying: FileCoping
        , private val mediaMapper: MediaMapper
) : Repository {

    /**
     * Each list the database emits is mapped element by element, so subscribers get a new ChatData
     * list on every emission.
     */
    override fun loadChats(): Flowable<List<ChatData>> {
        return dataBaseSource.loadChats().map { list -> list.map { mapChatData(it) } }
    }

    override fun copyAndAddShareUploadableItem(uniq: Long, shareContent: IntentId.ShareId.ShareContent): Completable {
        // Nothing runs until subscription, and an exception thrown inside the block reaches
        // subscribers as an error instead of escaping.
        return Completable.fromAction {
            // If the URI's name and size can't be read, the Completable still completes, without
            // copying or saving anything.
            dataBaseSource.getShareInfo(shareContent.uri)?.let { shareInfoData ->
                (when (shareContent) {
                    is IntentId.ShareId.ShareContent.ShareImage -> fileCopying.copyImageFile(shareContent.uri, shareInfoData.name, shareInfoData.sizeInBytes)
                    is IntentId.ShareId.ShareContent.ShareVideo -> fileCopying.copyVideoFile(shareContent.uri, shareInfoData.name, shareInfoData.sizeInBytes)
                    is IntentId.ShareId.ShareContent.ShareFile -> fileCopying.copyDocumentFile(shareContent.uri, shareInfoData.name, shareInfoData.sizeInBytes)
                    is IntentId.ShareId.ShareContent.ShareAudio -> fileCopying.copyAudioFile(shareContent.uri, shareInfoData.name, shareInfoData.sizeInBytes)
                })?.let {
                    // The chat id is resolved only after the copy has returned a result, and audio
                    // content is queued with the FILE send type.
                    dataBaseSource.getChatId(uniq)?.let { chatId ->
                        dataBaseSource.addUploadableItem(mediaMapper.toUploadableItem(
                                chatId = chatId
                                , sendPaths = MediaSendPath(it.path,
                                when (shareContent) {
                                    is IntentId.ShareId.ShareContent.ShareImage -> MediaSendType.IMAGE
                                    is IntentId.ShareId.ShareContent.ShareVideo -> MediaSendType.VIDEO
                                    is IntentId.ShareId.ShareContent.ShareFile -> MediaSendType.FILE
                                    is IntentId.ShareId.ShareContent.ShareAudio -> MediaSendType.FILE
                                }
                        )))
                    }
                }
            }
        }
    }
}
