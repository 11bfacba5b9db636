/*
 * Contract for the share feature's network source, with no members.
 */
package com.selvevik.featureshare.data

internal interface NetworkSource
