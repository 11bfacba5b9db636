/*
 * Declares an interface with no members for the network data source.
 */
package com.selvevik.featureMediaPreview.data

interface NetworkSource
