/*
 * Supplier that applies one of eight static Wl methods to a stored XmlPullParser and Wl instance
 * and returns the result unchanged.
 */
package callbacks;

import com.inmobi.media.Wl;

import functions.Supplier;

import org.xmlpull.v1.XmlPullParser;

public final class WlParserSupplier implements Supplier {
    public final XmlPullParser parser;
    public final Wl target;
    public final int kind;

    /**
     * The parser comes before the target both in this constructor and in every Wl call below.
     */
    public WlParserSupplier(XmlPullParser parser, Wl target, int kind) {
        this.kind = kind;
        this.parser = parser;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 select g, h, a, c, b, e and f; any other kind selects d. The same parser
        // object is passed on every invoke, so any state it holds carries over between calls.
        switch (this.kind) {
            case 0:
                return Wl.g(this.parser, this.target);
            case 1:
                return Wl.h(this.parser, this.target);
            case 2:
                return Wl.a(this.parser, this.target);
            case 3:
                return Wl.c(this.parser, this.target);
            case 4:
                return Wl.b(this.parser, this.target);
            case 5:
                return Wl.e(this.parser, this.target);
            case 6:
                return Wl.f(this.parser, this.target);
            default:
                return Wl.d(this.parser, this.target);
        }
    }
}
