package app.data.result;

import app.core.exception.DataException;

import h.r.c.f_2;
import h.r.c.j_2;

public abstract class Result<T> {
    public final T data;
    public final DataException exception;

    // Used by Failure: keeps only the exception
    public Result(Object obj, DataException dataException, f_2 marker) {
        this.data = null;
        this.exception = dataException;
    }

    // Default-argument constructor: bit 1 of the mask drops the data, the exception is always null
    public Result(Object obj, DataException dataException, int mask) {
        if ((mask & 1) != 0) {
            obj = null;
        }
        int exceptionMask = mask & 2;
        this.data = (T) obj;
        this.exception = null;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder;
        String obj;
        if (this instanceof Loading) {
            return "Loading";
        }
        if (this instanceof Success) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("Success[data=");
            stringBuilder.append(this.data);
            stringBuilder.append(']');
        } else if (!(this instanceof Failure)) {
            throw new h.f_2();
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append("Failure[exception=");
            stringBuilder.append(this.exception);
            stringBuilder.append(']');
        }
        obj = stringBuilder.toString();
        return obj;
    }

    public static final class Failure<T> extends Result<T> {
        public Failure(DataException dataException) {
            j_2.d(dataException, "dataException");
            super(null, dataException, null);
        }
    }

    public static final class Loading<T> extends Result<T> {
        public Loading(Object data, int mask) {
            super(null, null, 2);
            int dataMask = mask & 1;
        }
    }

    public static final class Success<T> extends Result<T> {
        public Success(T t) {
            super(t, null, 2);
        }
    }
}
