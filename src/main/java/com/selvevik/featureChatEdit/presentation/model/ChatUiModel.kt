/*
 * Groups the chat edit form's fields with a name hint. The properties are var, so they can be
 * reassigned in place.
 */
package com.selvevik.featureChatEdit.presentation.model

import com.selvevik.shareui.StringResources

data class ChatUiModel(
    var name: ChatFieldUiModel<String?>,
    var nameHint: StringResources,
    var description: ChatFieldUiModel<String?>,
    var private: ChatFieldUiModel<Boolean>,
    var privateLink: ChatFieldUiModel<String?>,
    var publicLink: ChatFieldUiModel<String?>
) {
    /**
     * Only name and description count. The privacy and link fields never change the result.
     */
    fun isValid(): Boolean {
        return name.valid && description.valid
    }
}
