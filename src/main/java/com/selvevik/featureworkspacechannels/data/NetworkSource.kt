/*
 * Declares the network source type that RepositoryImpl is constructed with; it has no methods.
 */
package com.selvevik.featureworkspacechannels.data

interface NetworkSource {
}
