package androidx.core;

public final class R {

    public static final class id_2 {
    }

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] a = {16843173, 16843551, 16844359, 2130968634, 2130969268};
        public static final int[] e = {16843173, 16844052};
        public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969147, 2130969156, 2130969157, 2130969158, 2130969958};
        public static final int[] b = {2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155};
        public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    }
}
