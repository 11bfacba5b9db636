/*
 * Overrides nothing, so each call only logs through MainNavigator's defaults.
 */
package com.selvevik.core.navigation.routers.main

class MockMainRouter : MainNavigator
