/*
 * Declares an empty class with no members.
 */
package com.eldavik.ncpmobile.utilities;

public class Util {
}
