package com.selvevik.feature.splash.presentation

import com.selvevik.core.base.BaseState

/**
 * Empty: the splash screen only navigates and never renders state.
 */
sealed class SplashState : BaseState() {
}
