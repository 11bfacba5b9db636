/*
 * Qualifier that names the Boolean binding holding AvatarModule's disabledOnline flag.
 */
package com.selvevik.avatarview

import javax.inject.Qualifier

@Qualifier
annotation class DisabledOnline
