/*
 * Base paging factory that fixes the key type to AttachmentsKey for attachment lists of any item
 * type.
 */
package com.selvevik.featureattachments.data

import androidx.paging.DataSource
import com.selvevik.featureattachments.data.model.AttachmentsKey

abstract class Attachments<T : Any> : DataSource.Factory<AttachmentsKey, T>()
