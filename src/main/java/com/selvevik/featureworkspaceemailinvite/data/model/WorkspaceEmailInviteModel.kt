/*
 * Declares an empty model class with no fields or behavior.
 */
package com.selvevik.featureworkspaceemailinvite.data.model

class WorkspaceEmailInviteModel {
}
