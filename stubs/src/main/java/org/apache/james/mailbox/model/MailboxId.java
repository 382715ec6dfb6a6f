// Stand-in of the mail server's mailbox id: one object per mailbox, compared by identity.
package org.apache.james.mailbox.model;

public final class MailboxId {
}
