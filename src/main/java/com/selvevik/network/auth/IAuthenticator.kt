/*
 * Joins OkHttp's Authenticator and Interceptor so one object can fill both roles.
 */
package com.selvevik.network.auth

import okhttp3.Interceptor

interface IAuthenticator : okhttp3.Authenticator, Interceptor
