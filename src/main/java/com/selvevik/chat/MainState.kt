/*
 * Sealed base type for the main screen's state, with no subclasses shown.
 */
package com.selvevik.chat

import com.selvevik.core.base.BaseState

sealed class MainState : BaseState()
