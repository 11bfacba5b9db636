/*
 * Qualifier that marks the injected chat id so it is not confused with other Long bindings.
 */
package com.selvevik.featureChatParticipants

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ChatId
