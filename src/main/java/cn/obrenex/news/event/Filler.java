/*
 * Declares an empty class that has no fields, methods or state.
 */
package cn.obrenex.news.event;

public class Filler {
}
