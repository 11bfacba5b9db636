/*
 * Sealed set of user actions handled by Test3ViewModel's hold.
 */
package com.selvevik.featuretest3.presentation

import com.selvevik.core.base.BaseAction

sealed class Test3Action : BaseAction() {

    object LoadList : Test3Action()

    object Back : Test3Action()

}
