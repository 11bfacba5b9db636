/*
 * Converts Media.Status to its name and back; a name matching no constant makes valueOf throw.
 */
package com.selvevik.db.converters

import com.selvevik.db.entity.attachments.Media

class MediaStatusConverter {
    fun toType(string: String): Media.Status {
        return Media.Status.valueOf(string)
    }

    fun fromType(status: Media.Status): String {
        return status.name
    }
}
