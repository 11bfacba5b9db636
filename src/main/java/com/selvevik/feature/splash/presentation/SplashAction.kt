/*
 * Sealed set of splash actions; its one action carries an optional IntentId.
 */
package com.selvevik.feature.splash.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.shareui.IntentId

sealed class SplashAction : BaseAction() {

    data class CalculateNavigationState(
        val intentId: IntentId?
    ) : SplashAction()
}
