/*
 * Repository abstraction for the feature, provided by RepositoryProvider and declaring no members.
 */
package com.selvevik.featureContactsAdd.data

internal interface Repository
