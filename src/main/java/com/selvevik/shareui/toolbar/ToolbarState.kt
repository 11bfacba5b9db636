/*
 * Describes, as immutable values, what a screen's toolbar should show, with one variant per
 * toolbar layout. Callers build a variant and fill in its fields, and a toolbar view such as
 * WorkspaceToolbar reads that variant and copies its fields onto its child views. Each variant is
 * a data class, so two states with equal fields compare equal, but click lambdas compare by
 * reference.
 */
package com.selvevik.shareui.toolbar

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import com.selvevik.shareui.R
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.image.displayer.delegates.WorkspaceImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

/**
 * The class is sealed, so a `when` over a ToolbarState can cover all four variants without an else
 * branch.
 */
sealed class ToolbarState {

    /**
     * backgroundColor holds a resolved colour value, while titleColor and labelColor hold theme
     * attribute ids that still need resolving against a theme.
     */
    data class Standard(
        @DrawableRes
        val navigationIcon: Int = R.drawable.ic_back_ios,
        val title: String = "",
        @AttrRes
        val titleColor: Int = R.attr.colorTextBase,
        val subtitle: String = "",
        val label: String = "",
        @AttrRes
        val labelColor: Int = R.attr.colorMiscWhite70,
        val labelClick: (() -> Unit)? = null,
        @MenuRes
        val menuRes: Int = R.menu.menu_empty,
        val toolBarVisibility: Boolean = true,
        @ColorInt
        val backgroundColor: Int? = null
    ) : ToolbarState()


    /**
     * Most fields here have no default, so each caller must supply the typing, connection and
     * click state explicitly.
     */
    data class GroupChat(
        @DrawableRes
        val navigationIcon: Int,
        val avatarUiModel: AvatarUiModel?,
        val subTitle: StringResources?,
        val isTyping: Boolean,
        @AttrRes
        val attrColorId: Int,
        val avatarClick: (() -> Unit)?,
        val titleClick: (() -> Unit)?,
        val subtitleClick: (() -> Unit)? = null,
        val toolBarVisibility: Boolean = true,
        val isServerConnected: Boolean,
        val connectionStatusMessage: StringResources?
    ) : ToolbarState()


    data class Workspace(
        @DrawableRes
        val navigationIcon: Int = R.drawable.ic_back_ios,
        val workspaceImage: WorkspaceImage?,
        val workspaceName: String = "",
        val toolBarVisibility: Boolean = true
    ) : ToolbarState()


    data class Logo(
        @DrawableRes
        val navigationIcon: Int = R.drawable.ic_back_ios,
        val toolBarVisibility: Boolean = true
    ) : ToolbarState()
}
