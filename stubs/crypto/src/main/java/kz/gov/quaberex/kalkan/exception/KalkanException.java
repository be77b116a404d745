/*
 * Stand-in for the crypto provider's KalkanException (the original is not available).
 */
package kz.gov.quaberex.kalkan.exception;

import java.util.HashMap;
import java.util.Map;

/**
 * Checked exception of the provider, carrying an error code ({@link OCSPCode} or {@link PCSCCode})
 * and named values.
 */
public class KalkanException extends Exception {

    private final Enum<?> errorCode;
    private final Map<String, Object> values = new HashMap<String, Object>();

    public KalkanException(OCSPCode code) {
        super(code.name());
        this.errorCode = code;
    }

    public KalkanException(PCSCCode code) {
        super(code.name());
        this.errorCode = code;
    }

    public KalkanException(String message, OCSPCode code) {
        super(message);
        this.errorCode = code;
    }

    public KalkanException(String message, PCSCCode code) {
        super(message);
        this.errorCode = code;
    }

    public KalkanException(Exception cause, OCSPCode code) {
        super(code.name(), cause);
        this.errorCode = code;
    }

    public KalkanException(Exception cause, PCSCCode code) {
        super(code.name(), cause);
        this.errorCode = code;
    }

    /**
     * Stores a named value and returns this exception.
     */
    public KalkanException set(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public Enum<?> getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return super.toString() + (values.isEmpty() ? "" : " " + values);
    }
}
