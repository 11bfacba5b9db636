/*
 * Combines the media and file lists loaded for one message into a MessageWithAttachments, acting
 * as an RxJava BiFunction that joins two list results around the captured message.
 */
package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.message.Message
import com.selvevik.featuremessagesenderanduploader.data.model.MessageWithAttachments

import io.reactivex.functions.BiFunction

internal class RepositoryImplLoadAttachmentsClosure(private val message: Message) : BiFunction<List<Media>, List<File>, MessageWithAttachments> {
    override fun apply(media: List<Media>, files: List<File>): MessageWithAttachments {
        return MessageWithAttachments(message, media, files)
    }
}
