/*
 * Subclasses LoginStub without adding or overriding anything; ChAccountService installs it as the
 * SDK listener.
 */
package app.config4

import app.login.LoginStub

class DefaultLoginListener : LoginStub()
