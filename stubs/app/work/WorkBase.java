// Stand-in for the missing base type of app.work.Job (an R8-renamed library marker interface; nothing calls a member of it).
package app.work;

public interface WorkBase {
}
