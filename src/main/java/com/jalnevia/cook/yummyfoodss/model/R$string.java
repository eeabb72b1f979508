/*
 * Declares a final class with an empty body and no members.
 */
package com.jalnevia.cook.yummyfoodss.model;

public final class R$string {
}
