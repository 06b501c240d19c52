/*
 * Marks work units as jobs, adding no members of its own to WorkBase.
 */
package app.work;

public interface Job extends WorkBase {
}
