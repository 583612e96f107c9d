package com.brivotec;

/**
 * An entry of /userDevice/getIpcCallObjs: a call permission record (AuthRecord) of the camera.
 */
public class CallObject extends AuthRecord {
}
