/*
 * Qualifier that separates the injected counter id from other injected Long values.
 */
package com.selvevik.featureInput

import javax.inject.Qualifier

@Qualifier
annotation class CounterId
