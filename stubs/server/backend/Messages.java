/*
 * Part of the backend stand-in (see Backend.java): messages to a user: praise, collect and fan notices, assistant messages, and the legacy message lists.
 */
package backend;

public class Messages {
    private final Backend backend;

    Messages(Backend backend) {
        this.backend = backend;
    }
}
