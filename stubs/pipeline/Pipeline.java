// Stand-in for Ktor's Pipeline (ktor-utils not in the build): interceptors kept per phase, in the order added.
package pipeline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Pipeline {
    public final LinkedHashMap<phases.PipelinePhase, List<Object>> interceptors = new LinkedHashMap<>();

    public void intercept(phases.PipelinePhase phase, Object interceptor) {
        // Ktor's intercept throws InvalidPhaseException for a phase never added to the pipeline;
        // this stub adds the phase on first use instead.
        interceptors.computeIfAbsent(phase, p -> new ArrayList<>()).add(interceptor);
    }
}
