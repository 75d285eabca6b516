/*
 * Verification states passed through VerifyStateHolder. Idle, loading and unavailable are
 * stateless singletons. Success and failure carry the SDK code and message, and compare by value.
 */
package app.verify2;

import androidx.annotation.NonNull;

import app.ai.picture.MatrixConfig;

public interface VerifyState {

    /**
     * 初始状态
     */
    final class IdleState implements VerifyState{
        /**
         * Stateless states do not override equals, so they compare by identity with their
         * INSTANCE.
         */
        public static final IdleState INSTANCE = new IdleState();
    }

    final class LoadingState implements VerifyState {
        public static final LoadingState INSTANCE = new LoadingState();
    }
    /**
     * Holds the pre-login result when its code is 7000.
     */
    final class SuccessState implements VerifyState {
        public final int code;
        @NonNull public final String message;
        public SuccessState(int code, @NonNull String message) {
            this.code = code;
            this.message = message;
        }
        /**
         * Two success states are equal only when both code and message match.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SuccessState)) return false;
            SuccessState otherState = (SuccessState) other;
            if (code != otherState.code) return false;
            if (!message.equals(otherState.message)) return false;
            return true;
        }
        @Override
        public int hashCode() {
            // Combines code and message with the 31 multiplier, in line with equals; it relies on
            // message being non-null.
            int result = code;
            result = 31 * result + message.hashCode();
            return result;
        }
        @NonNull
        @Override
        public String toString() {
            // Puts code and message between decoded label strings.
            return new StringBuilder()
                .append(MatrixConfig.decode("")).append(code)
                .append(MatrixConfig.decode("")).append(message)
    .append("").toString();
        }
    }

    /**
     * Holds an init code other than 8000 or a pre-login code other than 7000, together with the
     * SDK message.
     */
    final class FailureState implements VerifyState {
        public final int code;
        @NonNull public final String message;
        public FailureState(int code, @NonNull String message) {
            this.code = code;
            this.message = message;
        }
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FailureState)) return false;
            FailureState otherState = (FailureState) other;
            if (code != otherState.code) return false;
            if (!message.equals(otherState.message)) return false;
            return true;
        }
        @Override
        public int hashCode() {
            int result = code;
            result = 31 * result + message.hashCode();
            return result;
        }
        @NonNull
        @Override
        public String toString() {
            return new StringBuilder()
            .append(MatrixConfig.decode("")).append(code)
            .append(MatrixConfig.decode("")).append(message)
    .append("").toString();
        }
    }
   /**
    * Set right after a FailureState when init fails, so pre-login is never attempted.
    */
   final  class UnavailableState implements VerifyState {
        public static final UnavailableState INSTANCE = new UnavailableState();
    }
}
