package androidx.coordinatorlayout;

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
        public static final int[] b = {16842931, 2130969279, 2130969280, 2130969281, 2130969330, 2130969340, 2130969341};
        public static final int[] a = {2130969267, 2130969743};
    }
}
