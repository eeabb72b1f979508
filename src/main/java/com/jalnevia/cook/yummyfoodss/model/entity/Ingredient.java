/*
 * Serializable, as it travels inside a Recipe put into an Intent extra.
 */
package com.jalnevia.cook.yummyfoodss.model.entity;

import java.io.Serializable;

public class Ingredient implements Serializable {
    public String name;
    public String quantity;
}
