/*
 * Callback invoked once a menu, which may be null, is ready.
 */
package com.selvevik.core.base

import android.view.Menu

interface MenuListener {

    fun onMenuReady(menu: Menu?)
}
