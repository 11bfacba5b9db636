/*
 * Callback that receives a clicked menu item together with its menu.
 */
package com.selvevik.core.base

import android.view.Menu
import android.view.MenuItem

interface MenuItemClickListener {

    fun onMenuItem(menu: Menu, item: MenuItem)
}
