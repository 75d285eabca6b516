package app.ui.module

import app.lifecycle.ApplicationLifecycle

/**
 * The UI module's place in the application's module list; its hooks keep their defaults.
 */
class UiModule : ApplicationLifecycle
