/*
 * Data-layer abstraction for the database, bound in ContactAddModule and declaring no members.
 */
package com.selvevik.featureContactsAdd.data

internal interface DataBaseSource
