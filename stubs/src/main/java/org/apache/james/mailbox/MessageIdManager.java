// Stand-in of the mail server's message id manager: answers from the mailbox manager's messages.
package org.apache.james.mailbox;

import java.util.Collection;

import org.apache.james.mailbox.model.FetchGroup;
import org.apache.james.mailbox.model.MessageId;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;

public class MessageIdManager {

    private final MailboxManager mailboxManager;

    public MessageIdManager(MailboxManager mailboxManager) {
        this.mailboxManager = mailboxManager;
    }

    /**
     * The messages among the given ones that lie in a mailbox of the session's user.
     */
    public Publisher<MessageId> getMessagesReactive(Collection<MessageId> messageIds, FetchGroup fetchGroup,
                                                    MailboxSession session) {
        return Flux.fromIterable(messageIds)
            .filter(messageId -> mailboxManager.mailboxesOf(session.getUser()).stream()
                .anyMatch(mailboxId -> mailboxManager.contains(mailboxId, messageId)));
    }
}
