// Stand-in for a renamed Ktor client internal (AttributeKey, not rebuilt): the key a client plugin is stored under.
package attributes;

import reflect.TypeDescriptor;

public final class PluginKey {
    public final String name;
    public final TypeDescriptor type;

    public PluginKey(String name, TypeDescriptor type) {
        this.name = name;
        this.type = type;
    }
}
