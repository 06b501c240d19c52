// Stand-in for an R8-renamed BidMachine media class (adapter.Source): a media source.
package adapter;

public interface Source {
}
