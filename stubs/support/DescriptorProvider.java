// Stand-in for a kotlinx.serialization.json descriptor lambda (R8-merged; not in the build): kind names the JSON element serializer.
package support;

public final class DescriptorProvider {
    public final int kind;

    public DescriptorProvider(int kind) { this.kind = kind; }
}
