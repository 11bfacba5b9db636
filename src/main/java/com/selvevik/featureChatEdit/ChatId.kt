/*
 * Qualifier annotation that tags the injected chat id Long.
 */
package com.selvevik.featureChatEdit

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
internal annotation class ChatId
