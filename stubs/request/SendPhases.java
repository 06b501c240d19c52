// Stand-in for Ktor's HttpSendPipeline.Phases (ktor-client not in the build).
package request;

public final class SendPhases {
    public static final phases.PipelinePhase SEND = new phases.PipelinePhase("Send");
}
