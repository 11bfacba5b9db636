/*
 * Gives the direction of a p2p call, incoming or outgoing.
 */
package com.selvevik.featurevoip.data.p2p.model

enum class VoIPP2PCallTypeDataModel {
    INCOMING,
    OUTGOING
}
