/*
 * Declares an empty class with no fields, methods or carried state.
 */
package cn.obrenex.news.event;

public class Placeholder {
}
