// Stand-in for an R8-renamed snackbar-manager call (app.scheduler.x_2); the show/dismiss bodies it stood for are not in the project.
package app.scheduler;

public final class x_2 {
    public static void e() {}
}
