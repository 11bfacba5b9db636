package com.selvevik.shareui.adapter

/**
 * Items diffed by these callbacks need a stable Long identity plus structural equality.
 */
interface DisplayableItem {
    /**
     * Should be used to identify your data items, usually 'id' field is most appropriate
     */
    fun areItemsTheSame(): Long

    /**
     * Should compare all properties; data classes provide this automatically.
     */
    override operator fun equals(other: Any?): Boolean
}
