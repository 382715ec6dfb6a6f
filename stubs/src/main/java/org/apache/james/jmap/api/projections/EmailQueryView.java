// Stand-in of the mail server's email query view: each mailbox's entries, in memory.
package org.apache.james.jmap.api.projections;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import org.apache.james.mailbox.model.MailboxId;
import org.apache.james.mailbox.model.MessageId;
import org.apache.james.util.streams.Limit;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class EmailQueryView {

    private record Entry(MessageId messageId, Instant sentAt, Instant receivedAt) {
    }

    private final Map<MailboxId, List<Entry>> entries = new ConcurrentHashMap<>();

    /**
     * Stores at once and returns nothing, whereas the mail server's view returns a Mono that saves
     * only when subscribed.
     */
    public void save(MailboxId mailboxId, Instant sentAt, Instant receivedAt, MessageId messageId) {
        entries.computeIfAbsent(mailboxId, id -> new CopyOnWriteArrayList<>())
            .add(new Entry(messageId, sentAt, receivedAt));
    }

    public Publisher<MessageId> listMailboxContentSortedBySentAt(MailboxId mailboxId, Limit limit) {
        return list(mailboxId, limit, Entry::sentAt);
    }

    public Publisher<MessageId> listMailboxContentSortedByReceivedAt(MailboxId mailboxId, Limit limit) {
        return list(mailboxId, limit, Entry::receivedAt);
    }

    /**
     * Newest first.
     */
    private Flux<MessageId> list(MailboxId mailboxId, Limit limit, Function<Entry, Instant> date) {
        return Flux.defer(() -> Flux.fromIterable(entries.getOrDefault(mailboxId, List.of())))
            .sort(Comparator.comparing(date).reversed())
            .take(limit.getLimit())
            .map(Entry::messageId);
    }

    public Mono<Void> delete(MailboxId mailboxId, MessageId messageId) {
        return Mono.fromRunnable(() -> entries.getOrDefault(mailboxId, new CopyOnWriteArrayList<>())
            .removeIf(entry -> entry.messageId().equals(messageId)));
    }
}
