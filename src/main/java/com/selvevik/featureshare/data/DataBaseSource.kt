/*
 * Local data contract for sharing: it streams chat counters, reads a shared URI's file name and
 * size, stores uploadable items and resolves a chat id.
 */
package com.selvevik.featureshare.data

import android.net.Uri
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.uploader.UploadableItem
import com.selvevik.featureshare.data.model.ShareInfoData
import io.reactivex.Flowable

internal interface DataBaseSource {
    fun loadChats(): Flowable<List<Counter>>
    fun getShareInfo(uri: Uri): ShareInfoData?
    fun addUploadableItem(item: UploadableItem)
    fun getChatId(uniq: Long): Long?
}
