/*
 * Qualifier used by both notification modules to name their P2P notification extra.
 */
package com.selvevik.featurevoip

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VoIPNotificationExtra
