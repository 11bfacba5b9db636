/*
 * Models a link click as an action that carries its URL.
 */
package com.selvevik.featuremessages.ui.component.link

/**
 * Being a data class, two clicks with equal URLs are equal.
 */
data class LinkClick(val url: String) : VmAction()
