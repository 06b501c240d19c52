// Stand-in for Ktor's HttpClient (ktor-client not in the build): its send and receive pipelines.
package client;

public class Client {
    public final pipeline.Pipeline requestPipeline = new pipeline.Pipeline();
    public final pipeline.Pipeline responsePipeline = new pipeline.Pipeline();
}
