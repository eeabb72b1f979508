/*
 * Reports a single count through getCount for implementers to supply.
 */
package app.adapter.expand;

public interface Countable {
   int getCount();
}
