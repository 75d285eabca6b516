package app.production.state

import app.production.make.RetryLimiter

/**
 * Called when the server has accepted a new make request: the result polling starts afresh, so
 * the retry counts left by earlier polls are cleared.
 */
class ProduceStateCleaner private constructor() {

    fun clear() {
        val limiter = RetryLimiter.companion.getInstance()
        limiter.sessionRetryCount = 0
        limiter.tokenRetryCount = 0
        limiter.authRetryCount = 0
    }

    companion object {
        private val instance = ProduceStateCleaner()

        @JvmStatic
        fun getInstance(): ProduceStateCleaner = instance
    }
}
