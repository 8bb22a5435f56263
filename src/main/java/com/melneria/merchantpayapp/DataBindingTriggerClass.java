/*
 * Declares an empty public class with no fields or methods.
 */
package com.melneria.merchantpayapp;

public class DataBindingTriggerClass {
}
