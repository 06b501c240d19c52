/*
 * Map that forwards every call to a backing map. In modes 0 and 1 it hides any entry stored under
 * a null key, and size, isEmpty, keySet, entrySet, get and containsKey all agree on this. Any
 * other mode forwards calls unchanged; the no-argument constructor uses mode 2 with a new HashMap.
 * The mode is fixed once the map is built. getCompletionPercent reads the backing map's values as
 * progress items.
 */
package app.media;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collections.DelegatingMap;
import collections.FlowState;
import progress.ProgressItem;

public final class KeyFilteredMap extends DelegatingMap {
	public final int mode;
	public final Map backingMap;

	public KeyFilteredMap() {
		super();
		this.mode = 2;
		this.backingMap = new HashMap();
	}

	public KeyFilteredMap(Map backingMap, int mode) {
		super();
		this.mode = mode;
		this.backingMap = backingMap;
	}

	/**
	 * Percentage of completed items among the backing map's values. For example, 3 completed out
	 * of 4 gives 75.0. This method always casts the backing map to HashMap and each value to
	 * ProgressItem, so any other type throws ClassCastException.
	 */
	public double getCompletionPercent() {
		HashMap scores = (HashMap) this.backingMap;
		if (scores.isEmpty()) {
			// Returning early avoids dividing 0 by 0, which would give NaN.
			return 0.0;
		}
		Iterator it = scores.values().iterator();
		int total = 0;
		int done = 0;
		while (it.hasNext()) {
			final ProgressItem score = (ProgressItem) it.next();
			total++;
			if (score.isCompleted()) {
				done++;
			}
		}
		// The cast to double comes before the division so the result is not cut down by integer
		// division; 1 of 3 gives 33.33…, not 0.
		return (((double) done) / total) * 100.0d;
	}

	@Override
	public final boolean containsKey(Object obj) {
		switch (this.mode) {
			case 0:
				// The null check comes first, so a null key reads as absent even when the backing
				// map holds one.
				return obj != null && super.containsKey(obj);
			case 1:
				return obj != null && super.containsKey(obj);
			default:
				return super.containsKey(obj);
		}
	}

	@Override
	public final boolean containsValue(Object obj) {
		switch (this.mode) {
			case 0:
				return super.standardContainsValue(obj);
			case 1:
				return super.standardContainsValue(obj);
			default:
				return super.containsValue(obj);
		}
	}

	@Override
	public final Object delegate() {
		switch (this.mode) {
			case 0:
				return this.backingMap;
			case 1:
				return this.backingMap;
			default:
				// In any mode other than 0 and 1 the backing map must be a HashMap, or this cast
				// throws ClassCastException.
				return (HashMap) this.backingMap;
		}
	}

	@Override
	public final Map delegateMap() {
		switch (this.mode) {
			case 0:
				return this.backingMap;
			case 1:
				return this.backingMap;
			default:
				return (HashMap) this.backingMap;
		}
	}

	@Override
	public Set entrySet() {
		switch (this.mode) {
			case 0:
				// Predicates 1 and 3 both drop entries with a null key, so iterating the entries
				// matches what size() reports.
				return FlowState.filter(super.entrySet(), new FilterPredicate(1));
			case 1:
				return FlowState.filter(super.entrySet(), new FilterPredicate(3));
			default:
				return super.entrySet();
		}
	}

	@Override
	public final boolean equals(Object obj) {
		switch (this.mode) {
			case 0:
				return obj != null && super.standardEquals(obj);
			case 1:
				return obj != null && super.standardEquals(obj);
			default:
				return super.equals(obj);
		}
	}

	@Override
	public final Object get(Object obj) {
		switch (this.mode) {
			case 0:
				// In these modes a non-null stored value must be a List, or the cast throws; a
				// null result passes the cast.
				return obj == null ? null : (List) super.get(obj);
			case 1:
				return obj == null ? null : (List) super.get(obj);
			default:
				return super.get(obj);
		}
	}

	@Override
	public final int hashCode() {
		switch (this.mode) {
			case 0:
				return super.standardHashCode();
			case 1:
				return super.standardHashCode();
			default:
				return super.hashCode();
		}
	}

	@Override
	public final boolean isEmpty() {
		switch (this.mode) {
			case 0:
				// A map whose only entry has a null key counts as empty. For {null→x},
				// super.size() is 1 and containsKey(null) is true, which matches size() returning
				// 0.
				return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
			case 1:
				return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
			default:
				return super.isEmpty();
		}
	}

	@Override
	public final Set keySet() {
		switch (this.mode) {
			case 0:
				// Predicates 0 and 4 both drop the null key from the key view.
				return FlowState.filter(super.keySet(), new FilterPredicate(0));
			case 1:
				return FlowState.filter(super.keySet(), new FilterPredicate(4));
			default:
				return super.keySet();
		}
	}

	@Override
	public final int size() {
		switch (this.mode) {
			case 0:
				// One is subtracted when the backing map holds a null key, so {null→a, "k"→b}
				// reports a size of 1.
				return super.size() - (super.containsKey(null) ? 1 : 0);
			case 1:
				return super.size() - (super.containsKey(null) ? 1 : 0);
			default:
				return super.size();
		}
	}
}
