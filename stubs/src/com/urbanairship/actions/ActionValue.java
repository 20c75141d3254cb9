// Stand-in for the Urban Airship SDK: the value of an action in a push.
package com.urbanairship.actions;

public class ActionValue {
    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    public String getString() {
        return value == null ? null : value.toString();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
