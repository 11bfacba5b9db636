/*
 * Enumerates the address families a server address can use: IPv4 or IPv6.
 */
package com.selvevik.featurevoip.data.type

enum class VoIPServerAddressTypeDataModel {
    IPV4, IPV6
}
