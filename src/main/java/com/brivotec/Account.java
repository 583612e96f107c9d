package com.brivotec;

/**
 * The account whose values EventCache keeps.
 */
public class Account {

    private final String accountId;

    public Account(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountId() {
        return accountId;
    }
}
