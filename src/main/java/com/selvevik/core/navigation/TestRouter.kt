/*
 * Keeps every TestNavigator default, so each call only logs.
 */
package com.selvevik.core.navigation

class TestRouter : TestNavigator
