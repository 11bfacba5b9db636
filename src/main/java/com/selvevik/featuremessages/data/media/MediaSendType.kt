/*
 * Three kinds used by MediaSendPath: IMAGE, VIDEO and FILE.
 */
package com.selvevik.featuremessages.data.media

enum class MediaSendType {
    IMAGE, VIDEO, FILE
}
