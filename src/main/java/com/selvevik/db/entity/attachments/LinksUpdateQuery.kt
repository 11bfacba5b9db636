/*
 * Bundles links with two off-by-default delete flags and an optional previous LinkId.
 */
package com.selvevik.db.entity.attachments

data class LinksUpdateQuery(
        val links: List<Link>,
        val deleteAfter: Boolean = false,
        val deleteBefore: Boolean = false,
        val previousId: LinkId? = null
)
