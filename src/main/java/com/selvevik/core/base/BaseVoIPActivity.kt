package com.selvevik.core.base

import com.selvevik.core.di.DI
import toothpick.Scope
import toothpick.ktp.KTP

/**
 * Host of the call screens (BaseVoIPFragment); their scopes hang under the VoIP scope.
 */
abstract class BaseVoIPActivity : BaseActivity() {

    /**
     * Builds the scope chain with DI.VOIP_SCOPE in place of DI.ACTIVITY_SCOPE, under the same app
     * and account scopes.
     */
    override fun baseScope(): Scope = KTP.openScopes(DI.APP_SCOPE, DI.ACCOUNT_SCOPE, DI.VOIP_SCOPE)
}
