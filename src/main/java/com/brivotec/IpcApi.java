package com.brivotec;

import com.hw.bean.DeviceInfo;

import io.reactivex.Observable;

/**
 * The device calls that DeviceConfigRepository makes through getApi: those of DeviceOperations
 * and the ones both IpcApiImpl (the camera on the local network) and IpcRequestService (through
 * the server) implement beyond it.
 */
public interface IpcApi extends DeviceOperations {

    Observable getSensorData(DeviceInfo deviceInfo);

    Observable getStatus(DeviceInfo deviceInfo, int type);

    Observable getSdRecord(DeviceInfo deviceInfo);

    Observable setColor(DeviceInfo deviceInfo, int year, int month, int day);

    /**
     * Whether the camera is in a call: the QueryTalkback request's "doing", which both
     * implementations send under the name stopRecording.
     */
    default Observable<Boolean> queryStreamState(DeviceInfo deviceInfo) {
        return stopRecording(deviceInfo);
    }

    Observable switchStream(DeviceInfo deviceInfo, int streamType);
}
