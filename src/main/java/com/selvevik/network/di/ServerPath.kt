/*
 * Qualifier for the String that RetrofitBuilderProvider uses as its base URL.
 */
package com.selvevik.network.di

import javax.inject.Qualifier

@Qualifier
annotation class ServerPath
