/*
 * Holds the presentation data as an immutable BaseState snapshot; changed states come from the
 * data class copy().
 */
package com.selvevik.featureProfile.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.shareui.image.displayer.Image

/**
 * Email, subtitle and phone may be null; the last four fields have defaults and may be omitted.
 */
data class VmState(
    val image: Image,
    val title: String,
    val email: String?,
    val isDeactivated: Boolean,
    val subtitle: String?,
    val phone: String?,
    val pinnedMessageCounter: Int = 0,
    val isJoined: Boolean = true,
    val muted: Boolean = true,
    val showOptions: Boolean = false
) : BaseState()
