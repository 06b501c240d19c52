// Stand-in for an R8-renamed Coil class kept by ExecuteContinuation (Coil is not in the build; no member is called).
package app.image;

public interface c {
}
