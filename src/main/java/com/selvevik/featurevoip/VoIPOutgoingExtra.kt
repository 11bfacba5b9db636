/*
 * Qualifier under which the outgoing active-call module binds its P2P extra.
 */
package com.selvevik.featurevoip

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VoIPOutgoingExtra
