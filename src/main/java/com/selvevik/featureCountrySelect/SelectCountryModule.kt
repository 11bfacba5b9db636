/*
 * Empty Toothpick module that the country selection fragment installs into its view model scope.
 */
package com.selvevik.featureCountrySelect

import toothpick.config.Module

class SelectCountryModule : Module()
