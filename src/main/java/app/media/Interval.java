/*
 * Time span with a start, an end and a rank, ordered by start alone, so sorting puts earlier
 * starts first and ignores end and rank.
 */
package app.media;

import com.google.android.exoplayer2.util.Util;

public final class Interval implements Comparable {
	public long end;
	public long start;
	public int rank;

	public Interval(long start, long end) {
		this.start = start;
		this.end = end;
	}

	@Override
	public final int compareTo(Object other) {
		// Equal starts compare as 0, whatever the ends are.
		return Util.compareLong(this.start, ((Interval) other).start);
	}
}
