/*
 * Screen state: wasSendRate is true once the rating has been sent.
 */
package com.selvevik.featureratecallquality.presentation

import com.selvevik.core.base.BaseState

data class VmState(val wasSendRate: Boolean): BaseState()
