/*
 * Inherits all its behavior from WebPageDisplay and adds nothing.
 */
package com.velderia.dnraccess;

public class InteractiveMap extends WebPageDisplay  {
}
