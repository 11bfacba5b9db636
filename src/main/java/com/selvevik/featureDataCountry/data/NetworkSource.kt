/*
 * Declares a member-less interface that the module binds as a singleton.
 */
package com.selvevik.featureDataCountry.data

interface NetworkSource
