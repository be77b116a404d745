package kz.ralrivel.kazakhmys.utils.throwable;

/**
 * Fails a request before it reaches the server, e.g. without a connection or without a session;
 * the message is the text shown to the user.
 */
public class ServerApiThrowable extends Exception {

    public ServerApiThrowable(String message) {
        super(message);
    }
}
