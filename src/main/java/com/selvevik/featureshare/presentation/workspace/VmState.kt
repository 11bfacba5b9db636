/*
 * Single state object; the dialog's view model holds no state data.
 */
package com.selvevik.featureshare.presentation.workspace

import com.selvevik.core.base.BaseState

object VmState : BaseState()
