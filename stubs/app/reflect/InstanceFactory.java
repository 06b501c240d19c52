// Stand-in for Gson's ObjectConstructor (R8-renamed).
package app.reflect;

public interface InstanceFactory {
    Object construct();
}
