/*
 * Names each kind of part a message view can be built from, one constant per part.
 */
package com.selvevik.featuremessages.ui.base.binding

enum class ComponentType {
    TITLE,
    AVATAR,
    FORWARD,
    REPLY,
    FILE,
    CALL,
    TEXT,
    IMAGE,
    MULTIMEDIA,
    LINK,
    VIDEO_STATUS,
    MESSAGE_STATUS,
    MEDIA_MESSAGE_STATUS
}
