/*
 * Qualifier naming the group-join extra binding; runtime retention keeps it visible.
 */
package com.selvevik.featurevoip

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VoIPGroupJoin
