/*
 * Qualifier naming the incoming P2P extra binding in both incoming modules.
 */
package com.selvevik.featurevoip

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VoIPIncomingExtra
