/*
 * Subtype of Collection that adds no methods. AbstractMultimap.keys returns it.
 */
package com.google.common.collect;

import java.util.Collection;

public interface Multiset extends Collection {

}
