/*
 * Implements DataBaseSource with no members; DataBaseSourceProvider constructs it directly.
 */
package com.selvevik.featureChannelCreate.data

class DataBaseSourceImpl : DataBaseSource
