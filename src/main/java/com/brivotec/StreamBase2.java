package com.brivotec;

public class StreamBase2 {
}
