// Stand-in for a renamed gRPC internal (Metadata's ASCII marshaller, not rebuilt).
package rpc;

public final class HeaderType {
}
