/*
 * Declares UserIdentity and its nested interface Scope, both without methods.
 */
package org.eclipse.jetty.server;

public interface UserIdentity {
    interface Scope {
    }
}
