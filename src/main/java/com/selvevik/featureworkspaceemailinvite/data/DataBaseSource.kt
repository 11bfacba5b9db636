/*
 * Marker interface with no members, bound to DataBaseSourceImpl by the module.
 */
package com.selvevik.featureworkspaceemailinvite.data

interface DataBaseSource
