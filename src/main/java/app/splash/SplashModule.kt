package app.splash

import app.lifecycle.ApplicationLifecycle

/**
 * The splash module's place in the application's module list; the splash work itself runs in the
 * launcher activity (entry.FallbackActivity), so every hook keeps its default.
 */
class SplashModule : ApplicationLifecycle
