/*
 * Holds the title taken from a searched group file's name.
 */
package com.selvevik.featureCreateAndSearch.data.model

internal data class AttachmentDataModel(val title: String)
