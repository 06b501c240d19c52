// Stand-in for Ktor's TypeInfo (Ktor is not in the build): the type a body is received as.
package app.reflect;

public final class TypeInfo {
}
