// Stand-in for the Quack JavaScript bridge (not served): JavaObject; e lists the constructors whose parameters it
// can call with the given arguments.
package com.koushikdutta.quack;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class JavaObject {
    public static Object e(Constructor[] constructors, ArrayList arguments) {
        ArrayList<Constructor> matching = new ArrayList<>();
        for (Constructor constructor : constructors) {
            if (constructor.getParameterCount() == arguments.size()) matching.add(constructor);
        }
        return matching;
    }
}
