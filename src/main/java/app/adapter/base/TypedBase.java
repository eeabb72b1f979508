/*
 * Declares an empty abstract generic base class that subclasses extend with a type.
 */
package app.adapter.base;

public abstract class TypedBase<T> {}
