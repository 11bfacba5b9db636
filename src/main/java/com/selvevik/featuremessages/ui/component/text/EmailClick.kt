/*
 * A VmAction that carries the email address string of a click.
 */
package com.selvevik.featuremessages.ui.component.text

data class EmailClick(
    val email: String
) : VmAction()
