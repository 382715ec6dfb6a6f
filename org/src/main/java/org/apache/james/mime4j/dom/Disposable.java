/*
 * Memberless root interface that Body and Entity extend.
 */
package org.apache.james.mime4j.dom;

public interface Disposable {

}
