/*
 * Groups availability, contact, admin and deactivation flags plus notification and status pairs
 * for profile actions.
 */
package com.selvevik.featureProfile.presentation.model

import com.selvevik.shareui.StringResources

data class ProfileActionUiModel(
    val sendingMessageAvailable: Boolean,
    val inContact: Boolean,
    val notification: Pair<Boolean, Boolean>,
    val isGroupExist: Boolean,
    val userStatus: Pair<StringResources, Int>,
    val userIsAdmin: Boolean,
    val isDeactivated: Boolean
)
