package com.selvevik.featurevoip.data.type

/**
 * Transport used to reach a call server; only two values exist.
 */
internal enum class VoIPServerProtocolTypeDataModel {
    TCP, UDP
}
