/*
 * Marks the network side of member data and declares no members.
 */
package com.selvevik.featureworkspacemember.data

interface NetworkSource
