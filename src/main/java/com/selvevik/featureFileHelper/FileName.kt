/*
 * Qualifier that marks the Context FileHelperModule binds for DirectoryProvider.
 */
package com.selvevik.featureFileHelper

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
internal annotation class FileName
