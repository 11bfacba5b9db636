package com.selvevik.datacore.datasource

/**
 * Data operations shared by several features.
 */
interface CoreDataSource {

    /**
     * Removes the chat and everything stored for it on this device.
     */
    fun deleteChat(groupId: Long)
}
