package com.brivotec;

public interface Tag {
}
