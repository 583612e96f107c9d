package com.brivotec;

public class CustomerIdParams {
}
