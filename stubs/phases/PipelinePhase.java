// Stand-in for Ktor's PipelinePhase (ktor-utils not in the build).
package phases;

public final class PipelinePhase {
    public final String name;

    public PipelinePhase(String name) { this.name = name; }
}
