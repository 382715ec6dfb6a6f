/*
 * Iterable type that can also look up a single Field by name.
 */
package org.apache.james.mime4j.dom;

import org.apache.james.mime4j.stream.Field;

public interface Header extends Iterable {

    Field getField(String name);

}
