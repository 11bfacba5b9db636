/*
 * Qualifier naming the Long that Forward binds from fromGroupId.
 */
package com.selvevik.featureForward

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class FromGroupId
