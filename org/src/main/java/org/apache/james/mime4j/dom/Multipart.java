/*
 * Declares getBodyParts, which returns a raw, untyped List of parts.
 */
package org.apache.james.mime4j.dom;

import java.util.List;

public interface Multipart extends Body {

    List getBodyParts();

}
