/*
 * Factory that builds PagingSources of message models keyed by MessagesKey, and also exposes the
 * query and chat type it was made for.
 */
package com.selvevik.featuremessages.data.load

import androidx.paging.PagingSource
import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.MessagesKey
import com.selvevik.featuremessages.data.model.MessagesQuery
import com.selvevik.featuremessages.data.model.message.MessageDataModel

abstract class Messages : () -> PagingSource<MessagesKey, MessageDataModel> {

    abstract val query: MessagesQuery

    abstract val chatType: Group.Type

}
