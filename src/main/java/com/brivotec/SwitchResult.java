package com.brivotec;

public class SwitchResult {
}
