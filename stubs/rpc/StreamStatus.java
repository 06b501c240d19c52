// Stand-in for a renamed gRPC internal (Status, not rebuilt): a code (0 = OK) and a description.
package rpc;

public final class StreamStatus {
    public final int code;
    public final String description;

    public StreamStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
