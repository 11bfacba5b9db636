/*
 * Enumerates the transport protocols a server entry can use: TCP or UDP.
 */
package com.selvevik.featurevoip.data.type

enum class VoIPServerProtocolTypeDataModel {
    TCP, UDP
}
