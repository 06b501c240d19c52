// Stand-in for grpc's SharedResourceHolder.Resource (R8-renamed app.grpc): creates and closes a shared executor.
package app.grpc;

public interface SharedResource {
    Object createExecutor();
    void closeExecutor(Object executor);
}
