/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.beltato.xylive.tools.utils;

public class MusicPlayModel {
}
