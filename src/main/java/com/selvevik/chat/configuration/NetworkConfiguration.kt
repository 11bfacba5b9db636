package com.selvevik.chat.configuration

import com.selvevik.network.configuration.INetworkConfiguration

/**
 * Only serverPath and token must be given; the other endpoints default to fixed hosts, and all but
 * secondaryTokens stay reassignable after construction.
 */
data class NetworkConfiguration(
    override var serverPath: String,
    override var token: String?,
    override val secondaryTokens: List<String>?,
    override var serverPathAuth: String = "https://api.server.example",
    override var serverPathUpload: String = "https://upload.server.example",
    override var serverPathPusher: String = "https://pusher.server.example/api/v1/events",
    override var serverPathExternal: String = "https://dist.server.example"
) : INetworkConfiguration
