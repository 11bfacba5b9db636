/*
 * Public repository contract for contact lists; it declares no members.
 */
package com.selvevik.featureContactList.data

interface Repository {
}
