/*
 * Models a data-loading outcome as one of three nested subclasses: Loading with neither data nor
 * an exception, Success carrying data, and Failure carrying a DataException. The two public fields
 * are final and set only through the two base constructors. toString picks its text by checking
 * which subclass the object is.
 */
package app.data.result;

import com.jalnevia.cook.yummyfoodss.data.exception.DataException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
    public final T data;
    public final DataException exception;

    // Used by Failure: keeps only the exception
    public Result(Object obj, DataException dataException, DefaultConstructorMarker marker) {
        this.data = null;
        this.exception = dataException;
    }

    // Default-argument constructor: bit 1 of the mask drops the data, the exception is always null
    public Result(Object obj, DataException dataException, int mask) {
        if ((mask & 1) != 0) {
            obj = null;
        }
        // Unchecked cast. For Success(42), the mask is 2 and 2 & 1 = 0, so data stays 42. Loading
        // passes null, so its data is null either way.
        this.data = (T) obj;
        this.exception = null;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder;
        // Checks run in the order Loading, Success, Failure. Any other subclass reaches the throw,
        // so a new subclass needs its own branch here.
        if (this instanceof Loading) {
            return "Loading";
        }
        if (this instanceof Success) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("Success[data=");
            stringBuilder.append(this.data);
            stringBuilder.append(']');
        } else if (!(this instanceof Failure)) {
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append("Failure[exception=");
            stringBuilder.append(this.exception);
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    public static final class Failure<T> extends Result<T> {
        public Failure(DataException dataException) {
            super(null, dataException, null);
            // Throws when the argument is null, so a Failure is only returned holding a non-null
            // exception.
            Intrinsics.checkNotNullParameter(dataException, "dataException");
        }
    }

    public static final class Loading<T> extends Result<T> {
        public Loading(Object data, int mask) {
            // Both parameters are ignored, so every Loading has null data and a null exception.
            super(null, null, 2);
        }
    }

    public static final class Success<T> extends Result<T> {
        public Success(T t) {
            super(t, null, 2);
        }
    }
}
