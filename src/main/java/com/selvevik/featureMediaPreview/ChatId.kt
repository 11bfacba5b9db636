/*
 * Qualifier that names the chat id Long bound in MediaPreviewModule.
 */
package com.selvevik.featureMediaPreview

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ChatId
