/*
 * Converts one network object into its data-layer form.
 */
package com.selvevik.core.mapper

interface NetToData<NETWORK, DATA> {
    fun fromNetworkToData(network: NETWORK): DATA
}
