// Stand-in for an R8-renamed kotlinx-coroutines type: a Flow.
package app.coroutines;

public interface Flow extends kotlinx.coroutines.flow.Flow {
}
