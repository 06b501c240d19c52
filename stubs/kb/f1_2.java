// Stand-in for the R8-renamed gRPC Status (io.grpc.Status, not rebuilt): e_3 = OK, n = UNAVAILABLE, g = withDescription.
package kb;

public final class f1_2 {
    public static final f1_2 e_3 = new f1_2("OK", null);
    public static final f1_2 n = new f1_2("UNAVAILABLE", null);
    public final String code;
    public final String description;
    public f1_2(String code, String description) { this.code = code; this.description = description; }
    public f1_2 g(String description) { return new f1_2(code, description); }
    /**
     * io.grpc.Status also carries a cause, which toString lists, and withDescription keeps that
     * cause; this stub has no cause at all.
     */
    @Override public String toString() { return "Status{code=" + code + ", description=" + description + "}"; }
}
