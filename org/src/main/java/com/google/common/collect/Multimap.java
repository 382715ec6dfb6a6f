/*
 * Key-to-collection operations, implemented by AbstractMultimap and accepted by
 * Multimaps.synchronizedMultimap.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Set;

public interface Multimap {

	boolean put(Object key, Object value);

	void clear();

	Collection get(Object key);

	Set keySet();

	Multiset keys();

	Collection values();

}
