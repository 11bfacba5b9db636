/*
 * Qualifier whose class is used as the binding name for the invite link String.
 */
package com.selvevik.featureauthworkspace

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class InviteLink
