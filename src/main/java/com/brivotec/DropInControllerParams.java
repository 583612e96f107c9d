package com.brivotec;

public class DropInControllerParams {
}
