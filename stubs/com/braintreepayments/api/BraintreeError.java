// Stand-in for the Braintree payments SDK (not served here): no payment goes through; every request
// ends unpaid, with an error or with nothing, through the callbacks the code registers.
package com.braintreepayments.api;

import java.util.ArrayList;
import java.util.List;

/** An error about one field of a request, possibly with errors about its sub-fields. */
public class BraintreeError {
    private final String field;
    private final String message;
    private final List<BraintreeError> fieldErrors = new ArrayList<>();

    public BraintreeError(String field, String message) {
        this.field = field;
        this.message = message;
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    public List<BraintreeError> getFieldErrors() {
        return fieldErrors;
    }

    /** The error about the named sub-field, or null. */
    public BraintreeError errorFor(String field) {
        for (BraintreeError error : fieldErrors) {
            if (error.field.equals(field)) {
                return error;
            }
            BraintreeError nested = error.errorFor(field);
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    /** Same as errorFor. */
    public BraintreeError wnhheeeheheo(String field) {
        return errorFor(field);
    }
}
