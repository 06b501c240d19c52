// Stand-in for an R8-renamed component descriptor (origin unsure) passed to a Resolver.
package core;

public interface Component {
}
