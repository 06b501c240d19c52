// Stand-in for Ktor's HttpResponsePipeline.Phases (ktor-client not in the build).
package receive;

public final class ReceivePhases {
    public static final phases.PipelinePhase RECEIVE = new phases.PipelinePhase("Receive");
}
