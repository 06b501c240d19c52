/*
 * Predicate for filtering collection elements: the kind fixed at construction picks the test that
 * apply runs on each value.
 */
package app.media;

import com.adsurge.adn.g.l_2;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.Map;

import functional.Flow;

public final class FilterPredicate implements Flow {
	public final int kind;

	public FilterPredicate(int kind) {
		this.kind = kind;
	}

	@Override
	public final boolean apply(Object value) {
		// Kinds 0 and 4 reject null strings, and kinds 1 and 3 reject map entries with a null key.
		// Kind 2 and kind 5 pass the value to outside checks, as does any other kind, including
		// negative ones. A value of the wrong type for the chosen kind makes the cast throw
		// ClassCastException.
		switch (this.kind) {
			case 0:
				return (String) value != null;
			case 1:
				return ((Map.Entry) value).getKey() != null;
			case 2:
				return HttpDataSource.b((String) value);
			case 3:
				return ((Map.Entry) value).getKey() != null;
			case 4:
				return (String) value != null;
			case 5:
				return l_2.b_2.a((Map.Entry) value);
			default:
				return l_2.b_2.a((String) value);
		}
	}
}
