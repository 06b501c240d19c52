package app.scan

internal class OffsetScanner(private val owner: OffsetTable) {
    fun scan(): Sequence<Int> = sequence {
        val groups = owner.groups.iterator()
        // u counts across all groups and v within the current group; both step by 6.
        var u = 0
        while (groups.hasNext()) {
            val t = groups.next()
            var v = 0
            // A group size that is not a multiple of 6 still takes a full last step, so size 8
            // moves u by 12.
            while (v < t.size) {
                // Offsets without an entry are reported as -1 and skipped.
                if (owner.lookup(u) != -1) {
                    yield(u)
                }
                u += 6
                v += 6
            }
        }
    }
}
