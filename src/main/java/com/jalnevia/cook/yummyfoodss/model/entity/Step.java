/*
 * Holds one step's text; Serializable because Recipe holds Steps in its list.
 */
package com.jalnevia.cook.yummyfoodss.model.entity;

import java.io.Serializable;

public class Step implements Serializable {
    public String description;
}
