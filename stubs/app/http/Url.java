// Stand-in for Ktor's Url (Ktor is not in the build).
package app.http;

public final class Url {
    public final String value;

    public Url(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
