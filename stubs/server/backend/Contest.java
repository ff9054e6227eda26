/*
 * Part of the backend stand-in (see Backend.java): the square-dance contest: contest index, divisions, teams, sign-up, votes; and the contest server's own paths (envelope code 0).
 */
package backend;

public class Contest {
    private final Backend backend;

    Contest(Backend backend) {
        this.backend = backend;
    }
}
