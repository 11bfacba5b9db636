/*
 * Binds BaseListConverter to lists of MessageMediaVoiceWaveForm by passing the element class.
 */
package com.selvevik.db.converters

import com.selvevik.db.converters.base.BaseListConverter
import com.selvevik.db.entity.message.media.MessageMediaVoiceWaveForm

class ListVoiceWaveToJsonConverter :
    BaseListConverter<MessageMediaVoiceWaveForm>(MessageMediaVoiceWaveForm::class.java)
