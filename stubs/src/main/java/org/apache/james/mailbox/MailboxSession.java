// Stand-in of the mail server's mailbox session: the user it acts for.
package org.apache.james.mailbox;

import org.apache.james.core.Username;

public class MailboxSession {

    private final Username user;

    MailboxSession(Username user) {
        this.user = user;
    }

    public Username getUser() {
        return user;
    }
}
