/*
 * Declares cancelling pending work and then releasing held objects.
 */
package com.selvevik.core.permissions

interface PermDisposable {
    fun clear()
    fun destroyObjects()
}
