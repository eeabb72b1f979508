/*
 * An empty ViewModel subclass that adds no state or behavior.
 */
package com.jalnevia.cook.yummyfoodss.common.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
