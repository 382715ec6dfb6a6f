/*
 * Drives CleanupEmailQueryViewRoute over HTTP on a Spark service bound to 127.0.0.1. The setup
 * gives alice an inbox holding ALICE_MESSAGE, and gives bob an inbox holding KEPT plus an archive
 * holding nothing. The view lists ALICE_MESSAGE for alice's inbox, KEPT and ALICE_MESSAGE for
 * bob's inbox, and GONE for bob's archive. The assertions expect a per-user cleanup to drop the
 * entries whose message none of that user's mailboxes holds. It answers with the user name and the
 * number removed. The cleanup of all users is expected to answer at once and finish in the
 * background.
 */
package org.apache.james.webadmin.data.jmap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Instant;
import java.util.List;

import org.apache.james.core.Username;
import org.apache.james.jmap.api.projections.EmailQueryView;
import org.apache.james.mailbox.MailboxManager;
import org.apache.james.mailbox.MessageIdManager;
import org.apache.james.mailbox.model.MailboxId;
import org.apache.james.mailbox.model.MessageId;
import org.apache.james.user.api.UsersRepository;
import org.apache.james.util.streams.Limit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import reactor.core.publisher.Flux;
import spark.Service;

class CleanupEmailQueryViewRouteTest {

    private static final MessageId KEPT = MessageId.of("kept");
    private static final MessageId ALICE_MESSAGE = MessageId.of("alice-message");
    private static final MessageId GONE = MessageId.of("gone");

    private final UsersRepository users = new UsersRepository();
    private final MailboxManager mailboxManager = new MailboxManager();
    private final EmailQueryView view = new EmailQueryView();
    private MailboxId aliceInbox;
    private MailboxId bobInbox;
    private MailboxId bobArchive;
    private Service service;
    private String base;

    @BeforeEach
    void start() {
        Username alice = Username.of("alice");
        Username bob = Username.of("bob");
        users.addUser(alice);
        users.addUser(bob);
        aliceInbox = mailboxManager.createMailbox(alice);
        bobInbox = mailboxManager.createMailbox(bob);
        bobArchive = mailboxManager.createMailbox(bob);
        mailboxManager.addMessage(aliceInbox, ALICE_MESSAGE);
        mailboxManager.addMessage(bobInbox, KEPT);
        view.save(aliceInbox, Instant.ofEpochSecond(1), Instant.ofEpochSecond(2), ALICE_MESSAGE);
        view.save(bobInbox, Instant.ofEpochSecond(1), Instant.ofEpochSecond(9), KEPT);
        // ALICE_MESSAGE is held only in alice's inbox, so this entry is stale for bob while the
        // same id stays valid for alice.
        view.save(bobInbox, Instant.ofEpochSecond(5), Instant.ofEpochSecond(3), ALICE_MESSAGE);
        // No message is ever added to bobArchive, so the GONE entry is stale.
        view.save(bobArchive, Instant.ofEpochSecond(2), Instant.ofEpochSecond(2), GONE);

        // Port 0 asks for a free port, and service.port() reads the chosen port after
        // initialization.
        service = Service.ignite().ipAddress("127.0.0.1").port(0);
        new CleanupEmailQueryViewRoute(users, mailboxManager, new MessageIdManager(mailboxManager), view)
            .define(service);
        // The routes answer only once initialization has finished, so base is built after this
        // point.
        service.awaitInitialization();
        base = "http://127.0.0.1:" + service.port() + "/bte/emailQueryView/cleanup";
    }

    @AfterEach
    void stop() {
        service.stop();
        // Waiting for the full stop keeps one test's service from still shutting down while the
        // next one starts.
        service.awaitStop();
    }

    /**
     * Sends a POST with an empty body and returns the response text. The status code is not
     * checked.
     */
    private String post(String url) throws Exception {
        return HttpClient.newHttpClient()
            .send(HttpRequest.newBuilder(URI.create(url)).POST(HttpRequest.BodyPublishers.noBody()).build(),
                HttpResponse.BodyHandlers.ofString())
            .body();
    }

    private List<MessageId> entries(MailboxId mailboxId) {
        // A limit of 100 is far above the few entries any mailbox has here, so the list is
        // complete.
        return Flux.from(view.listMailboxContentSortedBySentAt(mailboxId, Limit.limit(100))).collectList().block();
    }

    @Test
    void userCleanupRemovesUnreachableEntriesOnceEach() throws Exception {
        // 2 counts the stale ALICE_MESSAGE entry in bob's inbox plus GONE in his archive; KEPT
        // stays.
        assertEquals("bob 2", post(base + "/bob"));
        assertEquals(List.of(KEPT), entries(bobInbox));
        assertEquals(List.of(), entries(bobArchive));

        // alice's only entry is in her own inbox, so nothing is removed. Running bob's cleanup
        // first did not touch her entry.
        assertEquals("alice 0", post(base + "/alice"));
        assertEquals(List.of(ALICE_MESSAGE), entries(aliceInbox));
    }

    @Test
    void allUsersCleanupAnswersAtOnceAndRunsInBackground() throws Exception {
        // With no user in the path the route answers an empty body at once, so the test has to
        // wait for the result.
        assertEquals("", post(base));

        // Polls every 50 ms for up to 10 seconds until bob's inbox is down to one entry and his
        // archive is empty.
        long deadline = System.currentTimeMillis() + 10_000;
        while (entries(bobInbox).size() > 1 || !entries(bobArchive).isEmpty()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("stale entries still there: " + entries(bobInbox));
            }
            Thread.sleep(50);
        }
        assertEquals(List.of(KEPT), entries(bobInbox));
        assertEquals(List.of(ALICE_MESSAGE), entries(aliceInbox));
    }
}
