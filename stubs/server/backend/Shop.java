/*
 * Part of the backend stand-in (see Backend.java): the shop: banners, categories, products, comments.
 */
package backend;

public class Shop {
    private final Backend backend;

    Shop(Backend backend) {
        this.backend = backend;
    }
}
