/*
 * Qualifier naming the List<Long> that Forward binds from messagesUniqId.
 */
package com.selvevik.featureForward

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class MessagesUniqId
