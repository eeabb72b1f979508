/*
 * Serializable recipe record passed whole as the "recipe" Intent extra, so its Ingredient and Step
 * elements must be serializable too.
 */
package com.jalnevia.cook.yummyfoodss.model.entity;

import java.io.Serializable;
import java.util.List;

public class Recipe implements Serializable {
    public String headerImage;
    public String title;
    public String time;
    public String serving;
    public List<Ingredient> ingredients;
    public List<Step> steps;
}
