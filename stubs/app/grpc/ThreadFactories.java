// Stand-in for grpc's GrpcUtil thread-factory helper (R8-renamed app.grpc); hands on to Guava's ThreadFactoryBuilder (daemon threads, numbered names).
package app.grpc;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactories {
    public static ThreadFactory named(String nameFormat) {
        // Always daemon; grpc's getThreadFactory takes the flag.
        return new ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build();
    }
}
