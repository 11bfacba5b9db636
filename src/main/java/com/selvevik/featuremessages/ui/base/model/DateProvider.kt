/*
 * Exposes an item's timestamp in milliseconds. MessageUIModel implements it through its
 * constructor.
 */
package com.selvevik.featuremessages.ui.base.model

interface DateProvider {

    val dateInMillis: Long
}
