/*
 * A marker interface with no members, injected into RepositoryImp.
 */
package com.selvevik.featureSpaceSelector.data

interface NetworkSource
