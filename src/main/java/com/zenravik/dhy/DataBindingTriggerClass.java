/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenravik.dhy;

public class DataBindingTriggerClass {
}
