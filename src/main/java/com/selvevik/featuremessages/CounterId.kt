/*
 * A runtime-retained javax.inject qualifier that marks a counter id binding.
 */
package com.selvevik.featuremessages

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CounterId
