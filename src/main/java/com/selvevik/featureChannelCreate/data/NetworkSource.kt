/*
 * Declares an interface with no members, implemented by NetworkSourceImpl.
 */
package com.selvevik.featureChannelCreate.data

interface NetworkSource
