/*
 * Preview data for one link; only description may be null.
 */
package com.selvevik.featuremessages.ui.component.link

data class LinkUIModel(
        val title: String,
        val url: String,
        val image: LinkImageUIModel,
        val description: String?
)
