// Stand-in for an R8-renamed gRPC internal: holds a service.
package transport;

public class ServiceHolder {
    public Object service;
}
