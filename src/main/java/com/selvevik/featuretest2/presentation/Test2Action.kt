/*
 * Actions the screen sends to its view model: load the list, go back, go forward.
 */
package com.selvevik.featuretest2.presentation

import com.selvevik.core.base.BaseAction

sealed class Test2Action : BaseAction() {

    object LoadList : Test2Action()
    object Back : Test2Action()
    object Next : Test2Action()
}
