/*
 * Declares five fixed int constants, each named after a menu label, for code that refers to those
 * labels by id.
 */
package com.alralio.english4spanishkids.util;

public class UtilsR {

	public static final int start = 0x7f050028;

	public static final int donate = 0x7f050029;
	public static final int another = 0x7f05002a;
	public static final int facebook = 0x7f05002b;
	public static final int soon = 0x7f05002c;

}
