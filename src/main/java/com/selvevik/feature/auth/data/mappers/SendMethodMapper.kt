/*
 * Converts the network's optional send-code method into the auth layer's enum, falling back to SMS
 * when none is given.
 */
package com.selvevik.feature.auth.data.mappers

import com.selvevik.core.mapper.EntityConvertor
import com.selvevik.feature.auth.data.model.SendCodeMethodData
import com.selvevik.network.api.models.SendCodeResponse

class SendMethodMapper : EntityConvertor<SendCodeResponse.SendCodeMethodEnum?, SendCodeMethodData> {
    override fun convert(data: SendCodeResponse.SendCodeMethodEnum?): SendCodeMethodData {
        // valueOf looks up by constant name, so any value other than CHAT or SMS throws
        // IllegalArgumentException.
        return if (data == null) SendCodeMethodData.SMS else SendCodeMethodData.valueOf(data.value)
    }
}
