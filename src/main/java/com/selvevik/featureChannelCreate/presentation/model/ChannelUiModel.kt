/*
 * Groups the five channel form fields and decides whether the whole form may be submitted.
 */
package com.selvevik.featureChannelCreate.presentation.model

data class ChannelUiModel(
    var name: ChannelFieldUiModel<String>,
    var description: ChannelFieldUiModel<String>,
    var private: ChannelFieldUiModel<Boolean>,
    var privateLink: ChannelFieldUiModel<String>,
    var publicLink: ChannelFieldUiModel<String>
) {
    /**
     * Only the link that matches the private flag counts: with private true, privateLink valid and
     * publicLink invalid, the form still passes.
     */
    fun isValid() = name.valid && description.valid &&
            ((private.value && privateLink.valid) || (!private.value && publicLink.valid))
}
