/*
 * Exposes one millisecond timestamp, implemented by both the file and the link models.
 */
package com.selvevik.featureattachments.presentation.model

interface DateProvider {
  val dateInMillis: Long
}
