/*
 * Declares a class with no fields, constructors or methods.
 */
package com.elvivel.yukicomicapp.view;

public class SimpleCycleViewPager {
}
