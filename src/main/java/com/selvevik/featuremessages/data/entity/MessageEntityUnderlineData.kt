/*
 * Underline entity span: where it starts (offset) and how long it runs.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityUnderlineData(val length: Int, val offset: Int)
