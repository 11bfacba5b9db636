package com.selvevik.sseprocessor.ssehandle

/**
 * User events: updates, blocks in both directions and sticker packs.
 */
interface IHandleEventUser {
    fun pUserUpdate(data: String)

    fun pUserStickerPackAdd(data: String)

    fun pUserStickerPackUpdate(data: String)

    fun pUserStickerPackDelete(data: String)

    fun pUserBlock(data: String)

    fun pUserUnblock(data: String)

    fun pUserBeenBlocked(data: String)

    fun pUserBeenUnblocked(data: String)
}
