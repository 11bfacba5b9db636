/*
 * A VmAction that carries the url string of a link click.
 */
package com.selvevik.featuremessages.ui.component.text

data class LinkClick(
    val url: String
) : VmAction()
