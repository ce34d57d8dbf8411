/*
 * A checked exception carrying only a message, so callers must catch it or declare it.
 */
package com.zenravik.base.di.callback;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }


}
