/*
 * Sealed root for actions in the file message component package.
 */
package com.selvevik.featuremessages.ui.component.file

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction()
