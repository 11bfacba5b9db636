/*
 * Audio message item whose list identity is its id widened to Long.
 */
package com.selvevik.shareui.adapter

data class ContentAudio(
    val id: Int = 0,
    val name: String = "",
    val url: String = "",
) : BaseMessage {
    override fun areItemsTheSame(): Long = id.toLong()
}
