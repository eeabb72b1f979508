/*
 * Subtype of Countable that adds no members of its own.
 */
package app.adapter.expand;

public interface ChildCountable extends Countable {
}
