// Stand-in of the mail server's fetch group: how much of a message to read.
package org.apache.james.mailbox.model;

public enum FetchGroup {
    MINIMAL
}
