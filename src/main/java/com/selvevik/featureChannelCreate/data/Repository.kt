/*
 * Declares an interface with no members, implemented by RepositoryImp.
 */
package com.selvevik.featureChannelCreate.data

interface Repository
