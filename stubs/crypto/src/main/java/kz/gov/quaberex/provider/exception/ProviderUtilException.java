/*
 * Stand-in for the crypto provider's ProviderUtilException (the original is not available).
 */
package kz.gov.quaberex.provider.exception;

/**
 * Checked exception of the provider utilities, with a {@link ProviderUtilExceptionCode}.
 */
public class ProviderUtilException extends Exception {

    private final ProviderUtilExceptionCode code;
    private int retryCount = -1;

    public ProviderUtilException(ProviderUtilExceptionCode code) {
        super(code.name());
        this.code = code;
    }

    public ProviderUtilException(ProviderUtilExceptionCode code, String message) {
        super(message);
        this.code = code;
    }

    public ProviderUtilException(ProviderUtilExceptionCode code, Throwable cause) {
        super(code.name(), cause);
        this.code = code;
    }

    public ProviderUtilException(ProviderUtilExceptionCode code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * @param retryCount attempts left, -1 if not known
     */
    public ProviderUtilException(ProviderUtilExceptionCode code, int retryCount, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.retryCount = retryCount;
    }

    public ProviderUtilExceptionCode getCode() {
        return code;
    }
}
