/*
 * Qualifier that distinguishes one binding from others sharing its type.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
annotation class UploadApiServerClient
