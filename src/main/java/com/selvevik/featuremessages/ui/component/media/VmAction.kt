/*
 * Declares an empty sealed action type for this media package, based on BaseAction.
 */
package com.selvevik.featuremessages.ui.component.media

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction()
