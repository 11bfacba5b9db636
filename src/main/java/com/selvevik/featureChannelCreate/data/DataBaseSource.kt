/*
 * Declares an interface with no members, implemented by DataBaseSourceImpl.
 */
package com.selvevik.featureChannelCreate.data

interface DataBaseSource
