/*
 * Qualifier that names the media id Long bound in MediaPreviewModule.
 */
package com.selvevik.featureMediaPreview

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MediaInternalId
