// Stand-in for the Facebook SDK 3 GraphPlace.
package com.facebook.model;

public interface GraphPlace extends GraphObject {
}
