/*
 * Declares an empty Toothpick module; installing it adds no bindings.
 */
package com.selvevik.featureauthworkspace

import toothpick.config.Module

internal class WorkspaceCreateAccountModule : Module()
