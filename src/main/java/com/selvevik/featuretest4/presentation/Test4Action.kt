/*
 * Lists the three screen actions Test4ViewModel handles in hold: load the list, go back, go
 * forward.
 */
package com.selvevik.featuretest4.presentation

import com.selvevik.core.base.BaseAction

sealed class Test4Action : BaseAction() {
    object LoadList : Test4Action()
    object Back : Test4Action()
    object Next : Test4Action()
}
