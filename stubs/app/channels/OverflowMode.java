// Stand-in for an R8-renamed kotlinx-coroutines type: BufferOverflow.
package app.channels;

public enum OverflowMode { SUSPEND, DROP_OLDEST, DROP_LATEST }
