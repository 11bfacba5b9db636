/*
 * Converts one data-layer object into its database form.
 */
package com.selvevik.core.mapper

interface DataToDb<DATA, DB> {
    fun fromDataToDb(data: DATA): DB
}
