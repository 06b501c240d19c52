// Stand-in for an R8-renamed resolver (origin unsure): resolves a source against a component.
package core;

public interface Resolver {
    Object resolve(Object source, Component component);
}
