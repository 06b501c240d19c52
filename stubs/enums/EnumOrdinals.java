// Stand-in for R8's unboxed-enum helper (enums.EnumOrdinals): an unboxed enum value is its ordinal plus one.
package enums;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
