/*
 * Converts one data-layer object into its network form.
 */
package com.selvevik.core.mapper

interface DataToNet<DATA, NETWORK> {
    fun fromDataToNetwork(data: DATA): NETWORK
}
