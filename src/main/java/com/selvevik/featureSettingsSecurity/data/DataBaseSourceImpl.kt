/*
 * Implements DataBaseSource with no members; DataBaseSourceProvider constructs it directly.
 */
package com.selvevik.featureSettingsSecurity.data

class DataBaseSourceImpl: DataBaseSource {
}
