/*
 * Data-layer abstraction for the network, bound in ContactAddModule and declaring no members.
 */
package com.selvevik.featureContactsAdd.data

internal interface NetworkSource
