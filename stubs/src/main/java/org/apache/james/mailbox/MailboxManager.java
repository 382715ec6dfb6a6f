// Stand-in of the mail server's mailbox manager: each user's mailboxes and their messages, in memory.
package org.apache.james.mailbox;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.james.core.Username;
import org.apache.james.mailbox.model.MailboxId;
import org.apache.james.mailbox.model.MailboxMetaData;
import org.apache.james.mailbox.model.MessageId;
import org.apache.james.mailbox.model.search.MailboxQuery;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;

public class MailboxManager {

    private final Map<Username, List<MailboxId>> mailboxesByOwner = new ConcurrentHashMap<>();
    private final Map<MailboxId, Set<MessageId>> messagesByMailbox = new ConcurrentHashMap<>();

    /**
     * Takes only an owner and makes a new unnamed mailbox on each call, whereas the mail server's
     * manager creates a mailbox at a given path within a session.
     */
    public MailboxId createMailbox(Username owner) {
        MailboxId mailboxId = new MailboxId();
        messagesByMailbox.put(mailboxId, ConcurrentHashMap.newKeySet());
        mailboxesByOwner.computeIfAbsent(owner, user -> new CopyOnWriteArrayList<>()).add(mailboxId);
        return mailboxId;
    }

    public void addMessage(MailboxId mailboxId, MessageId messageId) {
        messagesByMailbox.get(mailboxId).add(messageId);
    }

    public MailboxSession createSystemSession(Username username) {
        return new MailboxSession(username);
    }

    /**
     * The mailboxes the query's owner owns.
     */
    public Publisher<MailboxMetaData> search(MailboxQuery query, MailboxSession session) {
        return Flux.fromIterable(mailboxesOf(query.getOwner())).map(MailboxMetaData::new);
    }

    List<MailboxId> mailboxesOf(Username owner) {
        return mailboxesByOwner.getOrDefault(owner, List.of());
    }

    boolean contains(MailboxId mailboxId, MessageId messageId) {
        return messagesByMailbox.get(mailboxId).contains(messageId);
    }
}
