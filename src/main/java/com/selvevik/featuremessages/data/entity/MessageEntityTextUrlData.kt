/*
 * Text URL entity: span offset and length, target URL and a preview-disabled flag.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityTextUrlData(val length: Int, val offset: Int, val url: String, val disabledPreview: Boolean)
