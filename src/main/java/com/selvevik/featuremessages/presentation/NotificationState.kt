/*
 * It is a single state object for NotificationViewModel and carries no data.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseState

internal object NotificationState : BaseState()
