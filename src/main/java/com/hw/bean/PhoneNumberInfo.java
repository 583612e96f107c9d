package com.hw.bean;

import java.io.Serializable;

/**
 * A phone number that alarm calls go to, and whether the list has it checked.
 */
public class PhoneNumberInfo implements Serializable {
    private int id;
    private String name;
    private String phoneNumber;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
