/*
 * Qualifier under which VoIPGroupStartCallModule binds the group-start extra.
 */
package com.selvevik.featurevoip

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VoIPGroupStart
