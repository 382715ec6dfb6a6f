/*
 * Declares no members of its own beyond those inherited from Disposable.
 */
package org.apache.james.mime4j.dom;

public interface Body extends Disposable {

}
