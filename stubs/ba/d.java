// Stand-in for an R8-renamed BidMachine rendering class (ba.d): the rendering SDK's config; b = its user-agent source.
package ba;

public class d {
    public Object b;
}
