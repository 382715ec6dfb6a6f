// Stand-in of the mail server's user repository: the users, in memory.
package org.apache.james.user.api;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.james.core.Username;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;

public class UsersRepository {

    private final Set<Username> users = ConcurrentHashMap.newKeySet();

    /**
     * Takes no password, unlike the mail server's repository.
     */
    public void addUser(Username username) {
        users.add(username);
    }

    public Publisher<Username> listReactive() {
        return Flux.defer(() -> Flux.fromIterable(List.copyOf(users)));
    }
}
