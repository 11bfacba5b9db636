/*
 * Declares a runtime-retained javax.inject qualifier, used to tell apart bindings that share one
 * type.
 */
package com.selvevik.featurechatinfo

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatInfoCounterId
