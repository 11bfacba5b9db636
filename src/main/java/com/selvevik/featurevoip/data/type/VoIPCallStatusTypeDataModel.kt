/*
 * Lists call states, each carrying a title string resource id; four states share the calling
 * title, and UNSUPPORTED maps to the try-later text.
 */
package com.selvevik.featurevoip.data.type

import com.selvevik.featurevoip.R

enum class VoIPCallStatusTypeDataModel(val titleResId: Int) {
    CREATED(R.string.voip_calling_title),
    CONNECTING(R.string.voip_calling_title),
    RECONNECTING(R.string.voip_reconnecting_title),
    CONNECTING_ESTABLISHED(R.string.voip_calling_title),
    CALL_ACTIVE(R.string.voip_calling_title),
    CLOSING(R.string.voip_call_ended_title),
    UNSUPPORTED(R.string.voip_try_call_later)
}
