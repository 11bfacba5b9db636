/*
 * Enumerates call kinds: P2P, GROUP, or NO_CALLS when none.
 */
package com.selvevik.featurevoip.data.general.model

enum class VoIPCallTypeDataModel {
    P2P,
    GROUP,
    NO_CALLS
}
