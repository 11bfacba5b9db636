/*
 * Network-facing contract for the contact list data layer; it declares no operations.
 */
package com.selvevik.featureContactList.data

internal interface NetworkSource {

}
