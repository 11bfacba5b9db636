/*
 * Bundles all four conversions between data, network and database forms.
 */
package com.selvevik.core.mapper

interface EntityMapper<DATA, NETWORK, DB> : NetToData<NETWORK, DATA>, DbToData<DB, DATA>, DataToNet<DATA, NETWORK>, DataToDb<DATA, DB> {

}
