/*
 * Lists menu variants as every pairing of three pinned-message states with three call states (with
 * call, with active P2P call, without call), nine constants in all.
 */
package com.selvevik.featurechatinfo.presentation.model

enum class ChatInfoMessageMenuTypeUIModel {
    PIN_MESSAGES_WITH_VOIP,
    PIN_MESSAGE_TO_READ_WITH_VOIP,
    NOT_PIN_MESSAGES_WITH_VOIP,
    PIN_MESSAGES_WITH_ACTIVE_P2P_VOIP,
    PIN_MESSAGE_TO_READ_WITH_ACTIVE_P2P_VOIP,
    NOT_PIN_MESSAGES_WITH_ACTIVE_P2P_VOIP,
    PIN_MESSAGES_WITHOUT_VOIP,
    PIN_MESSAGE_TO_READ_WITHOUT_VOIP,
    NOT_PIN_MESSAGES_WITHOUT_VOIP
}
