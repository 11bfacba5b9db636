/*
 * Combines the permission request methods and the cleanup methods into one type.
 */
package com.selvevik.core.permissions

interface AppPermissions : IAppPermissions, PermDisposable
