package app.config3

import app.lifecycle.ApplicationLifecycle

/**
 * The config module's place in the application's module list; its hooks keep their defaults.
 */
class ConfigModule : ApplicationLifecycle
