package com.hw.bean;

public class GoodOrder {
}
