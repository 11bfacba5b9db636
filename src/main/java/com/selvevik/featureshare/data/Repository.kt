/*
 * Public contract for sharing: observe the chats that can be shared into, and copy shared content,
 * then queue it for upload.
 */
package com.selvevik.featureshare.data

import com.selvevik.featureshare.data.model.ChatData
import com.selvevik.shareui.IntentId
import io.reactivex.Completable
import io.reactivex.Flowable

interface Repository {

    fun loadChats(): Flowable<List<ChatData>>
    fun copyAndAddShareUploadableItem(uniq: Long
                                      , shareContent: IntentId.ShareId.ShareContent): Completable
}
