package app.scan

internal class OffsetScanner(private val owner: OffsetTable) {
    fun scan(): Sequence<Int> = sequence {
        val groups = owner.groups.iterator()
        // offset counts across all groups and inGroup within the current group; both step by 6.
        var offset = 0
        while (groups.hasNext()) {
            val group = groups.next()
            var inGroup = 0
            // A group size that is not a multiple of 6 still takes a full last step, so size 8
            // moves offset by 12.
            while (inGroup < group.size) {
                // Offsets without an entry are reported as -1 and skipped.
                if (owner.lookup(offset) != -1) {
                    yield(offset)
                }
                offset += 6
                inGroup += 6
            }
        }
    }
}
