/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pelvevik.leloan.activity;

class EmptyPlaceholder {
}
