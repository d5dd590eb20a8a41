/*
 * Part of the ticket back-end stand-in (the server behind every service): an error answer, code + message.
 */
package backend;

public class BackendException extends RuntimeException {
    public static final int BAD_REQUEST = 400;
    public static final int NOT_SIGNED_IN = 401;
    public static final int NOT_FOUND = 404;

    final int code;

    public BackendException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
