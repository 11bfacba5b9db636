/*
 * Bundles one Message with its lists of media, files, links and reactions.
 */
package com.selvevik.db.entity.message

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.Link
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.reactions.Reaction

/**
 * Each list defaults to empty, so a message with no related items needs only the message argument.
 */
data class MessageWithAttachments(
        val message: Message,
        val media: List<Media> = emptyList(),
        val files: List<File> = emptyList(),
        val links: List<Link> = emptyList(),
        val reactions: List<Reaction> = emptyList()
)
