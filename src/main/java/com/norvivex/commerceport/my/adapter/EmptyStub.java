/*
 * Declares a package-private class with no fields or methods.
 */
package com.norvivex.commerceport.my.adapter;

class EmptyStub {

}
