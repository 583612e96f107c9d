package com.brivotec;

public class PayManager {
}
