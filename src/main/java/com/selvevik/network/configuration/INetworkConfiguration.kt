/*
 * Holds the token and server base paths; every member except secondaryTokens is writable.
 */
package com.selvevik.network.configuration

interface INetworkConfiguration {

    var token: String?

    var serverPath: String

    var serverPathAuth: String

    var serverPathUpload: String

    var serverPathPusher: String

    var serverPathExternal: String

    val secondaryTokens: List<String>?
}
