/*
 * Holds a latitude/longitude pair with optional address, description and title strings.
 */
package com.selvevik.featuremessages.data.media

data class MediaLocation(val latitude: Double,
                         val longitude: Double,
                         val address: String?,
                         val description: String?,
                         val title: String?)
