/*
 * Typed wrapper so the file id is injected by type, without a qualifier.
 */
package com.selvevik.featureMediaPreview

data class FileInternalId(val value: Long)
