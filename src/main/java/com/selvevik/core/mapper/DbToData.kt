/*
 * Converts one database object back into its data-layer form.
 */
package com.selvevik.core.mapper

interface DbToData<DB, DATA> {
    fun fromDbToData(db: DB): DATA
}
