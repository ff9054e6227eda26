/*
 * Declares an empty class with no fields, methods or state to carry.
 */
package cn.obrenex.news.event;

public class Blank {
}
