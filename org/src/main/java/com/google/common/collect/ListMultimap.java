/*
 * Declares ListMultimap as a Multimap subtype with no members of its own.
 */
package com.google.common.collect;

public interface ListMultimap extends Multimap {
}
