/*
 * Package-private empty class with only a no-argument constructor and no state.
 */
package com.norvivex.commerceport.my.adapter;

class Placeholder {
    Placeholder() {
    }
}
