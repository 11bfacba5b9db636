/*
 * Supplies the NetworkSource binding by passing the OkHttpClient.Builder qualified with
 * DownloadNetworkClient into a new NetworkSourceImpl; the module keeps the result as a singleton.
 */
package com.selvevik.featuremediadownload

import com.selvevik.featuremediadownload.data.NetworkSource
import com.selvevik.featuremediadownload.data.NetworkSourceImpl
import com.selvevik.network.di.DownloadNetworkClient
import javax.inject.Provider
import okhttp3.OkHttpClient
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    @DownloadNetworkClient private val okHttpClientBuilder: OkHttpClient.Builder
) : Provider<NetworkSource> {
    override fun get(): NetworkSource {
        return NetworkSourceImpl(okHttpClientBuilder)
    }

}
