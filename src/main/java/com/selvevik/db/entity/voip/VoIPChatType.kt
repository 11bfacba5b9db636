/*
 * Seven chat kinds, carried in each call record's chatType field.
 */
package com.selvevik.db.entity.voip

enum class VoIPChatType {
    GENERAL, RANDOM, P2P, GROUP, MY, SYSTEM, WORKSPACE
}
