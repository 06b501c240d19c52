package app.http.pipeline;

/**
 * Thrown when a response is received more than once.
 */
public final class AlreadyReceivedException extends IllegalStateException {
    public final String message;

    public AlreadyReceivedException(ClientCall response) {
        super();
        this.message = "Response already received: " + response;
    }

    /**
     * super() receives no message, so this override is what supplies the text built in the
     * constructor.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }
}
