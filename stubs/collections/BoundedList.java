// Stand-in for Firebase Crashlytics (not served): a list of at most maxSize entries (the custom keys).
package collections;

import java.util.List;

public final class BoundedList {
    public List items;
    public int maxSize;
}
