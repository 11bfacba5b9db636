/*
 * Pairs a Contact with the User whose key matches its userId; user is null when none matches.
 */
package com.selvevik.db.entity.contacts

import androidx.room.Embedded
import androidx.room.Relation
import com.selvevik.db.entity.user.User

data class ContactWithUser(
    @Embedded
    var contact: Contact,

    @Relation(parentColumn = Contact.COLUMN_NAME_USER_ID, entityColumn = User.COLUMN_PRIMARY_KEY)
    var user: User?
)
