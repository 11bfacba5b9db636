/*
 * Groups the optional attachments of a draft, with one nullable field per media kind. File, image
 * and video use draft-specific types, while audio, contact, location, sticker and voice reuse the
 * message media types.
 */
package com.selvevik.db.entity.message.draft

import com.selvevik.db.entity.message.media.MessageMediaAudio
import com.selvevik.db.entity.message.media.MessageMediaContact
import com.selvevik.db.entity.message.media.MessageMediaLocation
import com.selvevik.db.entity.message.media.MessageMediaSticker
import com.selvevik.db.entity.message.media.MessageMediaVoice

/**
 * Every field defaults to null, and nothing here limits a draft to a single kind.
 */
data class DraftMedia(
        val audio: MessageMediaAudio? = null,
        val contact: MessageMediaContact? = null,
        val file: DraftMediaFile? = null,
        val image: DraftMediaImage? = null,
        val location: MessageMediaLocation? = null,
        val sticker: MessageMediaSticker? = null,
        val video: DraftMediaVideo? = null,
        val voice: MessageMediaVoice? = null
)
