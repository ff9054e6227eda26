/*
 * Part of the backend stand-in (see Backend.java): the user centre's services: real-name authentication, responsible person, feedback, share counts, points, warm-doctor and silver-age orders and their payments.
 */
package backend;

public class Services {
    private final Backend backend;

    Services(Backend backend) {
        this.backend = backend;
    }
}
