/*
 * Toothpick module installed into the settings screen's child scope when the fragment opens it.
 */
package com.selvevik.featureSettingsChatUi

import toothpick.config.Module

class SettingsChatUiModule : Module()
