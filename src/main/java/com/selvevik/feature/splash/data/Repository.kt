/*
 * Exposes one call that decides, asynchronously, where the splash screen navigates next.
 */
package com.selvevik.feature.splash.data

import com.selvevik.shareui.IntentId
import io.reactivex.Single

interface Repository {
    fun getNavigationState(intentId: IntentId? = null): Single<NavigationState>
}
