/*
 * Describes an invitation by its kind, code, emails and target workspace, and hasAccount is
 * nullable so it can stay unset.
 */
package com.selvevik.featureauthworkspace.data.model

data class WorkspaceInvitationData(
    val type: InvitationType = InvitationType.PERSONAL,
    val invitationCode: String = "",
    val invitedEmail: String? = null,
    val inviterEmail: String? = null,
    val workspaceId: Long = 0,
    val workspaceName: String? = null,
    val workspaceImage: String? = null,
    val hasAccount: Boolean? = null
) {
    /**
     * An invitation gets PERSONAL when no type is given.
     */
    enum class InvitationType {
        PUBLIC,
        PERSONAL
    }
}
