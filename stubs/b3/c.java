// Stand-in for DataTransport's Scheduler (R8 b3.c; not rebuilt).
package b3;

public interface c {
}
