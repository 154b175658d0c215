/*
 * Models the outcome of a call as a closed hierarchy. Success carries a payload of type T, while
 * Error splits into Failure, holding an optional status code and error text, and NetworkError,
 * wrapping a Throwable. Callers branch on the concrete subtype. For either error case they read
 * the text through message() or getMessage(), and Error routes getMessage() to the subclass's
 * message(). Each subclass keeps its values in final fields and defines equality, hashing and
 * toString over them, so two results with equal contents compare equal.
 */
package at.intros.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a network call: either {@link Success} with data or an {@link Error}.
 */
public abstract sealed class NetworkResponse<T> permits NetworkResponse.Error, NetworkResponse.Success {
    /**
     * Takes a marker argument and ignores it. Nested subclasses call this constructor with null to
     * reach the private no-argument constructor below.
     */
    public NetworkResponse(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so construction goes only through the marker constructor above.
     */
    private NetworkResponse() {
    }

    /**
     * Extends the raw type, so an Error value is not tied to any payload type and can stand for a
     * failed response of any T.
     */
    public abstract static sealed class Error extends NetworkResponse permits NetworkResponse.Error.Failure, NetworkResponse.Error.NetworkError {
        public Error(DefaultConstructorMarker marker) {
            this();
        }

        private Error() {
            super(null);
        }

        /**
         * Each concrete error supplies its text here. The result may be null: a Failure can hold a
         * null error, and a Throwable can have no message.
         */
        public abstract String message();

        /** The same message, for callers that read it as a property. */
        public final String getMessage() {
            return message();
        }

        public static final class Failure extends NetworkResponse.Error {
            /**
             * Boxed, so a missing status code is null rather than a sentinel number.
             */
            private final Integer statusCode;
            private final String error;

            public Failure(Integer statusCode, String error) {
                super(null);
                this.statusCode = statusCode;
                this.error = error;
            }

            @Override
            public String message() {
                // Returns the stored error text unchanged, which may be null.
                return error;
            }

            public final String getError() {
                return error;
            }

            public final Integer getStatusCode() {
                return statusCode;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof NetworkResponse.Error.Failure)) {
                    return false;
                }
                NetworkResponse.Error.Failure other = (NetworkResponse.Error.Failure) o;
                // Intrinsics.areEqual treats two nulls as equal, so Failure(null, "x") equals
                // another Failure(null, "x").
                if (!Intrinsics.areEqual(statusCode, other.statusCode)) {
                    return false;
                }
                if (!Intrinsics.areEqual(error, other.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the two hashes in the same order that equals compares them. For
                // example, status 404 with a null error gives 404 * 31 + 0 = 12524.
                int result = (statusCode == null ? 0 : statusCode.hashCode()) * 31;
                return result + (error != null ? error.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "Failure(statusCode=" + statusCode + ", error=" + error + ")";
            }
        }

        public static final class NetworkError extends NetworkResponse.Error {
            private final Throwable t;

            public NetworkError(Throwable t) {
                super(null);
                // Rejects a null throwable, so message(), equals and hashCode can dereference t
                // without a check.
                Intrinsics.checkNotNullParameter(t, "t");
                this.t = t;
            }

            @Override
            public String message() {
                // Throwable.getMessage() returns null when the throwable was created without a
                // message.
                return t.getMessage();
            }

            public final Throwable getT() {
                return t;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof NetworkResponse.Error.NetworkError)) {
                    return false;
                }
                NetworkResponse.Error.NetworkError other = (NetworkResponse.Error.NetworkError) o;
                // Throwable does not override equals, so unless the wrapped class does, two
                // NetworkErrors are equal only when they hold the very same throwable instance.
                if (!Intrinsics.areEqual(t, other.t)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return t.hashCode();
            }

            @Override
            public String toString() {
                return "NetworkError(t=" + t + ")";
            }
        }
    }

    public static final class Success<T> extends NetworkResponse<T> {
        /**
         * No null check is made, so data may be null.
         */
        private final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        /** The same data, for callers that read it as body. */
        public final T getBody() {
            return data;
        }

        public final T getData() {
            return data;
        }

        /** The data, under the names that callers read it by. */
        public final T message() {
            return data;
        }

        public final T getMessage() {
            return data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Checks the raw Success type, so the payload type is not compared: two Successes
            // holding "a" are equal whatever their declared type argument.
            if (!(o instanceof NetworkResponse.Success)) {
                return false;
            }
            NetworkResponse.Success<?> other = (NetworkResponse.Success<?>) o;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null payload hashes to 0, matching equals, which treats two null payloads as
            // equal.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }
}
