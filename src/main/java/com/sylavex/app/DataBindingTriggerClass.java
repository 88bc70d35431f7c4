/*
 * Declares an empty public class with no fields or methods.
 */
package com.sylavex.app;

public class DataBindingTriggerClass {
}
