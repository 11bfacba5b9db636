/*
 * A single-method contract for views that render a nullable model.
 */
package com.selvevik.shareui.views.counterview

/**
 * A view that shows one UI model; null clears what it shows.
 */
interface BindUI<T> {
    fun bindUI(uiData: T?)
}
