package com.selvevik.chat.configuration

import com.selvevik.network.configuration.INetworkConfiguration

/**
 * Only serverPath and token must be given; the other endpoints default to the server named by the
 * system property selvevik.server, else to fixed hosts, and all but secondaryTokens stay
 * reassignable after construction.
 */
data class NetworkConfiguration(
    override var serverPath: String,
    override var token: String?,
    override val secondaryTokens: List<String>?,
    override var serverPathAuth: String = "https://api.server.example",
    override var serverPathUpload: String = System.getProperty("selvevik.server") ?: "https://upload.server.example",
    override var serverPathPusher: String = System.getProperty("selvevik.server")?.plus("api/v1/events") ?: "https://pusher.server.example/api/v1/events",
    override var serverPathExternal: String = System.getProperty("selvevik.server") ?: "https://dist.server.example"
) : INetworkConfiguration
