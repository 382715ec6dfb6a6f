// Stand-in of the mail server's mailbox query: the mailboxes a user owns.
package org.apache.james.mailbox.model.search;

import org.apache.james.core.Username;
import org.apache.james.mailbox.MailboxSession;

public final class MailboxQuery {

    public static Builder privateMailboxesBuilder(MailboxSession session) {
        return new Builder(session.getUser());
    }

    /**
     * Unlike the mail server's builder, this one offers no name pattern.
     */
    public static final class Builder {
        private final Username owner;

        private Builder(Username owner) {
            this.owner = owner;
        }

        public MailboxQuery build() {
            return new MailboxQuery(owner);
        }
    }

    private final Username owner;

    private MailboxQuery(Username owner) {
        this.owner = owner;
    }

    public Username getOwner() {
        return owner;
    }
}
