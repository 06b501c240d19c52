// Stand-in for Firebase components' Qualified (Firebase components are not served): the key of a dependency, by its class.
package components;

public final class Key {
    public final Class<?> type;

    private Key(Class<?> type) {
        this.type = type;
    }

    public static Key of(Class<?> type) {
        return new Key(type);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the class only; Firebase's Qualified also compares a qualifier annotation.
        return other instanceof Key && ((Key) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
