/*
 * Wraps a channel summary as one kind of found item.
 */
package com.selvevik.featureCreateAndSearch.data.model

internal data class FoundChannelDataModel(val channelDataModel: ChannelDataModel) : FoundItemDataModel()
