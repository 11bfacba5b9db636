/*
 * Describes an error shown by resource ids, with a tracking flag.
 */
package com.selvevik.network.errors.exceptions

interface Error {
    val titleId: Int
    val descriptionId: Int
    val tracked: Boolean
}
