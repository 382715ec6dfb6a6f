package org.apache.james.webadmin.data.jmap;

import java.time.Instant;

import org.apache.james.core.Username;
import org.apache.james.jmap.api.projections.EmailQueryView;
import org.apache.james.mailbox.MailboxManager;
import org.apache.james.mailbox.MessageIdManager;
import org.apache.james.mailbox.model.MailboxId;
import org.apache.james.mailbox.model.MessageId;
import org.apache.james.user.api.UsersRepository;

import spark.Service;

/**
 * README example doing the host's part: fills the stand-in mail server, creates the route and
 * defines it on a Spark service on 127.0.0.1 (port given first, 8000 by default). Runs until stopped.
 */
public class CleanupRouteExample {

    public static void main(String[] args) {
        UsersRepository users = new UsersRepository();
        MailboxManager mailboxManager = new MailboxManager();
        EmailQueryView view = new EmailQueryView();
        Instant now = Instant.now();
        for (String name : new String[] {"alice", "bob"}) {
            Username user = Username.of(name);
            users.addUser(user);
            MailboxId inbox = mailboxManager.createMailbox(user);
            MessageId kept = MessageId.of(name + "-kept");
            mailboxManager.addMessage(inbox, kept);
            view.save(inbox, now, now, kept);
        }
        // bob's view still lists a message that no mailbox of his holds.
        MailboxId bobArchive = mailboxManager.createMailbox(Username.of("bob"));
        view.save(bobArchive, now, now, MessageId.of("bob-deleted"));

        Service service = Service.ignite().ipAddress("127.0.0.1").port(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        CleanupEmailQueryViewRoute route = new CleanupEmailQueryViewRoute(users, mailboxManager,
            new MessageIdManager(mailboxManager), view);
        route.define(service);
        service.awaitInitialization();
        String url = "http://127.0.0.1:" + service.port() + route.getBasePath();
        System.out.println("Try:\n  curl -X POST " + url + "/bob\n  curl -X POST " + url + "/alice\n  curl -X POST " + url);
    }
}
