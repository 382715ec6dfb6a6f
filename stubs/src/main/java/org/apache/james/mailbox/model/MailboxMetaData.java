// Stand-in of the mail server's mailbox search result.
package org.apache.james.mailbox.model;

public class MailboxMetaData {

    private final MailboxId id;

    public MailboxMetaData(MailboxId id) {
        this.id = id;
    }

    public MailboxId getId() {
        return id;
    }
}
