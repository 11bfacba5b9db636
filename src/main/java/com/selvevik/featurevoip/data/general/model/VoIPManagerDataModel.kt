/*
 * Pairs a call's chat and call ids with a VoipManager instance.
 */
package com.selvevik.featurevoip.data.general.model

import com.tellera.call.VoipManager

data class VoIPManagerDataModel(
    val call: VoIPCallDataModel,
    val manager: VoipManager
)
