// Stand-in for an R8-renamed BidMachine media class (adapter.SourceAdapter): wraps a Source.
package adapter;

public class SourceAdapter {
    public final Source source;

    public SourceAdapter(Source source) {
        this.source = source;
    }
}
