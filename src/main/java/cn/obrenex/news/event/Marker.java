/*
 * Declares an empty interface with no methods for types to implement.
 */
package cn.obrenex.news.event;

public interface Marker {
}
