/*
 * Contract for the sessions database source; it declares no methods.
 */
package com.selvevik.featureSettingsSessions.data

interface DataBaseSource
