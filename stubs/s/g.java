// Stand-in for an R8-renamed Coil class (an image request's target; Coil is not in the build; no member is called).
package s;

public interface g {
}
