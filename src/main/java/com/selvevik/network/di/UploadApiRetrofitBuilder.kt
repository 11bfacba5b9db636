/*
 * Qualifier that separates this injected binding from others of its type.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
annotation class UploadApiRetrofitBuilder
