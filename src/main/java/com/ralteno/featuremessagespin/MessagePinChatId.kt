/*
 * Qualifier annotation, kept at runtime, that names the injected chat-id binding.
 */
package com.ralteno.featuremessagespin

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagePinChatId
