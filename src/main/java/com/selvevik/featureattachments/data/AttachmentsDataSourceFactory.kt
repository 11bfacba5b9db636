/*
 * Paging factory whose create() builds a fresh AttachmentsDataSource from the same query and
 * loaders. After an invalidation, the new source therefore chooses again between network and
 * database on its first load.
 */
package com.selvevik.featureattachments.data

import androidx.paging.DataSource
import com.selvevik.featureattachments.data.model.AttachmentsKey
import com.selvevik.featureattachments.data.model.AttachmentsQuery

class AttachmentsDataSourceFactory<T : Any>(
    private val query: AttachmentsQuery,
    private val networkLoader: (AttachmentsQuery, AttachmentsKey?, Int) -> Pair<List<T>?, AttachmentsKey?>,
    private val dbLoader: (AttachmentsQuery, AttachmentsKey?, Int) -> Pair<List<T>?, AttachmentsKey?>
) : Attachments<T>() {

    override fun create(): DataSource<AttachmentsKey, T> = AttachmentsDataSource(query, networkLoader, dbLoader)
}
