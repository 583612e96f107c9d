package com.brivotec;

public class CustomerIdClient {
}
