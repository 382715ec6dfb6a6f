/*
 * Exposes two admin POST endpoints that remove entries from the email query view (the per-mailbox
 * lists of message ids sorted by received or sent date) when the message can no longer be fetched.
 * For each user, a system session lists the user's private mailboxes. Both sorted lists of each
 * mailbox are read and merged without duplicates. Each id is then looked up through the message id
 * manager, and entries that return nothing are deleted from that mailbox's view.
 */
package org.apache.james.webadmin.data.jmap;

import com.google.common.collect.ImmutableSet;

import jakarta.inject.Inject;

import java.util.concurrent.atomic.AtomicLong;

import org.apache.james.core.Username;
import org.apache.james.jmap.api.projections.EmailQueryView;
import org.apache.james.mailbox.MailboxManager;
import org.apache.james.mailbox.MailboxSession;
import org.apache.james.mailbox.MessageIdManager;
import org.apache.james.mailbox.model.FetchGroup;
import org.apache.james.mailbox.model.search.MailboxQuery;
import org.apache.james.user.api.UsersRepository;
import org.apache.james.util.streams.Limit;
import org.apache.james.webadmin.Routes;
import org.slf4j.LoggerFactory;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.core.scheduler.Schedulers;

import spark.Service;

public class CleanupEmailQueryViewRoute implements Routes {

    private final UsersRepository users;
    private final MailboxManager mailboxManager;
    private final MessageIdManager messageIdManager;
    private final EmailQueryView emailQueryView;


    @Inject
    public CleanupEmailQueryViewRoute(UsersRepository users, MailboxManager mailboxManager, MessageIdManager messageIdManager, EmailQueryView emailQueryView) {
        this.mailboxManager = mailboxManager;
        this.messageIdManager = messageIdManager;
        this.emailQueryView = emailQueryView;
        this.users = users;
    }

    @Override
    public String getBasePath() {
        return "/bte/emailQueryView/cleanup";
    }

    @Override
    public void define(Service service) {
        // Removes view entries whose message is no longer reachable; runs in the background for all users
        service.post(getBasePath(), (req, res) -> {
            // Only numbers the progress log lines; it has no effect on the cleanup.
            AtomicLong userCount = new AtomicLong();
            Flux.from(users.listReactive())
                .doOnNext(next -> LoggerFactory.getLogger(this.getClass()).warn("Cleanup emailQueryView for {} user nb {}", next.asString(), userCount.incrementAndGet()))
                .flatMap(user -> {
                    // The system session stands for the user, so access checks below reflect what
                    // that user can still fetch.
                    MailboxSession session = mailboxManager.createSystemSession(user);
                    return Flux.from(mailboxManager.search(MailboxQuery.privateMailboxesBuilder(session).build(), session))
                        .flatMap(mailbox -> Flux.concat(
                            emailQueryView.listMailboxContentSortedByReceivedAt(mailbox.getId(), Limit.limit(10000000)),
                            emailQueryView.listMailboxContentSortedBySentAt(mailbox.getId(), Limit.limit(10000000)))
                            .distinct()
                            .flatMap(messageId -> Mono.from(messageIdManager.getMessagesReactive(ImmutableSet.of(messageId), FetchGroup.MINIMAL, session)).hasElement().flatMap(accessible -> {
                                // hasElement() is false when the lookup emits no message for this
                                // id under the user's session; only then is the entry treated as
                                // stale.
                                if (!accessible) {
                                    LoggerFactory.getLogger(this.getClass()).warn("Deleting {} for {}", messageId.serialize(), user.asString());
                                    // Deletes the entry only from this mailbox's view, not from
                                    // other mailboxes of the user.
                                    return emailQueryView.delete(mailbox.getId(), messageId);
                                }
                                return Mono.empty();
                            }), 4), 4);
                }, 4)
                .then()
            .subscribeOn(Schedulers.parallel())
                .subscribe();
            // The empty body is sent right away, while the cleanup may still be running.
            return "";
        });

        // Same cleanup for a single user, run synchronously; answers with the number of deleted entries
        service.post(getBasePath() + "/:user", (req, res) -> {
            AtomicLong deletedCount = new AtomicLong();
            Username username = Username.of(req.params("user"));
            MailboxSession session = mailboxManager.createSystemSession(username);
            Flux.from(mailboxManager.search(MailboxQuery.privateMailboxesBuilder(session).build(), session))
                .flatMap(mailbox -> Flux.concat(
                    emailQueryView.listMailboxContentSortedByReceivedAt(mailbox.getId(), Limit.limit(10000000)),
                    emailQueryView.listMailboxContentSortedBySentAt(mailbox.getId(), Limit.limit(10000000)))
                    .distinct()
                    .flatMap(messageId -> Mono.from(messageIdManager.getMessagesReactive(ImmutableSet.of(messageId), FetchGroup.MINIMAL, session)).hasElement().flatMap(accessible -> {
                        if (!accessible) {
                            // Counted when the delete is issued, before it completes.
                            deletedCount.incrementAndGet();
                            LoggerFactory.getLogger(this.getClass()).warn("Deleting {} for {}", messageId.serialize(), username.asString());
                            return emailQueryView.delete(mailbox.getId(), messageId);
                        }
                        return Mono.empty();
                    }), 4), 4)
                .then()
                .block();
            // Answers, for example, "bob 3" when three entries of user bob were removed.
            return username.asString() + " " + deletedCount.get();
        });
    }
}
