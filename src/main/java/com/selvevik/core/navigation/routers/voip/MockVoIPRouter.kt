/*
 * Implements VoIPNavigator without overriding anything, so each call only logs.
 */
package com.selvevik.core.navigation.routers.voip

class MockVoIPRouter : VoIPNavigator
