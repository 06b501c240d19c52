// Stand-in for an R8-renamed BidMachine rendering class (errors.AdError): a rendering error with its text.
package errors;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
