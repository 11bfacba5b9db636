/*
 * Implements DataBaseSource with no members; its provider creates it directly.
 */
package com.selvevik.featureDataCountry.data

class DataBaseSourceImpl : DataBaseSource
