// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a network response mapper chosen by kind (no member is called here).
package mappers;

public final class ResponseMapper {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }
}
