/*
 * Two values marking a group call as started or joined.
 */
package com.selvevik.featurevoip.data.group.model

enum class VoIPGroupCallTypeDataModel {
    START,
    JOIN
}
