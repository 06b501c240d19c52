// Stand-in for Ktor's Attributes (Ktor is not in the build): a request's typed attribute map.
package app.util;

public final class Attributes {
}
