/*
 * Builds request messages for networked cameras, sends each one over SocketClient, and turns the
 * reply into a result object. Most request methods fill a map or a JSONObject with msg_index,
 * msg_name, the device's ipc_id and a password from DevicePwdUtil. They serialize it with
 * MessageBuilder or JSONObject.toString, send it through SocketClient.getInstance4Device to the
 * device's IP and port, and pass the reply string to an IpcResponseParser method or read its ret
 * field directly. Discovery and wake-up broadcast instead and never read a reply. The class keeps
 * no state of its own, and every method that builds a message catches any exception, prints it and
 * returns null.
 */
package com.brivotec;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcNetWork;
import com.hw.bean.PresetPosBean;
import com.hw.bean.ResponseInfo;
import com.hw.bean.TfInfo;
import com.hw.constant.Constant;
import com.hw.util.network.SocketClient;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 摄像头请求工具类 用于封装与摄像头设备进行通信的请求
 * 包括设备信息查询、配置设置、报警管理等功能
 */
public class IpcRequests {

    /**
     * 设置SD卡录制配置 配置设备的录制类型、时间计划等参数
     * 
     * @param context 应用程序上下文
     * @param tfInfo 包含录制配置信息的对象
     * @param mDeviceInfo 目标设备信息
     * @return 操作结果对象
     */
    public static BaseResult setSdRecord(Context context, TfInfo tfInfo, DeviceInfo mDeviceInfo) {
        // Unlike the setters further down, nothing here is skipped on -1: every TfInfo value is
        // put into the map exactly as its getter returns it, and the map is serialized with
        // MessageBuilder.toJsonWithTime rather than toJson.
        try {
            // 构建设置SD卡录制配置的请求消息
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 20);  // 消息索引
            message.put("msg_name", "SetSdRecord");  // 消息名称
            message.put("ipc_id", mDeviceInfo.getIpcId());  // 设备ID
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));  // 设备密码
            message.put("type", tfInfo.getRecordType());  // 录制类型
            message.put("main_record", tfInfo.isMainRecord());  // 是否主流录制
            message.put("time", tfInfo.getRecordTimeList());  // 录制时间计划
            message.put("bcd_rec_switch", tfInfo.getBcdRecSwitch());  // bcd录制开关
            message.put("record_audio_switch", tfInfo.getRecordAudioSwitch());  // 录音开关
            message.put("record_stream_type", tfInfo.getStreamType());  // 录制流类型
            
            // 根据不同的录制类型添加特定参数
            switch (tfInfo.getRecordType()) {
                // Only record type 3 adds rec_duration. For example, a TfInfo with type 3 and a
                // duration of 30 adds rec_duration 30, while type 1 or 2 sends no duration key at
                // all.
                case 3:
                    message.put("rec_duration", tfInfo.getRecDuration());  // 录制时长
                    break;
                default:
                    // 其他录制类型
            }
            
            // 发送设置录制配置的请求到设备
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(
                    MessageBuilder.toJsonWithTime(message), mDeviceInfo.getIpcIp(), mDeviceInfo.getIpcPort(),
                    true, 0);
            // 解析响应结果
            return IpcResponseParser.parseSimpleResult(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is reached only after an exception. Null here means the request could not be
        // built, sent or parsed; it does not mean the device answered with a failure code.
        return null;
    }

    /**
     * 搜索可用的摄像头设备 通过广播消息寻找网络中的摄像头设备
     * 
     * @return 总是null
     */
    public static Object searchIpc() {
        try {
            // 构建搜索设备的广播消息
            Map<String, Object> message = new LinkedHashMap<>();
            // A LinkedHashMap keeps msg_name ahead of datetime for anything that iterates the map
            // in order. The timestamp comes from DateUtils2.formatNow with the pattern yyyy-MM-dd
            // HH:mm:ss at the moment of the call.
            message.put("msg_name", "SearchIpc");  // 消息名称
            message.put("datetime", DateUtils2.formatNow("yyyy-MM-dd HH:mm:ss"));  // 当前时间
            
            // 发送广播消息到网络
            SocketClient.brocatMsg(MessageBuilder.toJson(message));
            // The same message is serialized a second time and passed to
            // SocketClient.brocatZuBoMsg as well as brocatMsg. The method returns null whether the
            // sends succeed or throw, so the return value never tells the caller whether anything
            // went out.
            SocketClient.brocatZuBoMsg(MessageBuilder.toJson(message));
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置图像畸变校正参数 配置摄像头的图像畸变校正参数
     * 
     * @param context 应用程序上下文
     * @param deviceInfo 目标设备信息
     * @param px 畸变校正参数X
     * @param py 畸变校正参数Y
     * @return 操作结果对象
     */
    public static BaseResult setDistortCorrection(Context context, DeviceInfo deviceInfo, float px, float py) {
        // Builds a JSONObject directly instead of going through MessageBuilder, so the sent text
        // is exactly JSONObject.toString of these six keys. The float arguments widen to double in
        // put, and org.json's put(String, double) throws JSONException for NaN or infinite values,
        // which the catch turns into a null return.
        try {
            // 构建JSON请求对象
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipc_id", deviceInfo.getIpcId());  // 设备ID
            jsonObject.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, deviceInfo));  // 设备密码
            jsonObject.put("msg_name", "SetIpcIniConfig");  // 消息名称
            jsonObject.put("msg_index", 33);  // 消息索引
            jsonObject.put("distort_px", px);  // 畸变校正X参数
            jsonObject.put("distort_py", py);  // 畸变校正Y参数
            
            // 发送请求并等待响应
            String resStr = SocketClient.getInstance4Device(deviceInfo).sendMsg(jsonObject.toString(),
                    deviceInfo.getIpcIp(), deviceInfo.getIpcPort(), true, 0);
            // 解析JSON响应
            JSONObject resJson = JsonUtils.parseJsonObject(resStr);

            // 封装处理结果
            BaseResult baseResult = new BaseResult();
            // The ret field is read twice, once for the result code and once for dealWlanMsg,
            // which receives the same integer. This local parsing takes the place of
            // IpcResponseParser.parseSimpleResult, which most other setters use.
            baseResult.setResultCode(JsonUtils.getInt(resJson, "ret"));
            baseResult.dealWlanMsg(JsonUtils.getInt(resJson, "ret"));
            return baseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取智能配置信息 查询摄像头的智能分析功能配置
     * 
     * @param context 应用程序上下文
     * @param deviceInfo 目标设备信息
     * @return 配置信息响应对象
     */
    public static ResponseInfo getIntelligentConf(Context context, DeviceInfo deviceInfo) {
        try {
            // 构建请求消息
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 38);  // 消息索引
            message.put("msg_name", "GetIntelligentConf");  // 消息名称
            message.put("ipc_id", deviceInfo.getIpcId());  // 设备ID
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, deviceInfo));  // 设备密码
            
            // 转换为JSON字符串并发送
            String msg = MessageBuilder.toJson(message);
            // Uses the four-argument sendMsg, without the trailing int that the setters pass as 0.
            // The reply is parsed by parseIntelligentConfig.
            String returnMsg = SocketClient.getInstance4Device(deviceInfo).sendMsg(msg,
                    deviceInfo.getIpcIp(), deviceInfo.getIpcPort(), true);
            // 解析响应结果
            return IpcResponseParser.parseIntelligentConfig(returnMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置运动检测报警参数 配置摄像头的运动检测功能
     * 
     * @param context 应用程序上下文
     * @param paramsMap 包含各种运动检测参数的映射
     * @param mDeviceInfo 目标设备信息
     * @param alarm_voice_index 报警语音索引
     * @return 操作结果对象
     */
    public static BaseResult setMotionDetect(Context context, HashMap paramsMap, DeviceInfo mDeviceInfo, int alarm_voice_index) {
        // Only keys present in paramsMap are forwarded, so one call can change a single motion
        // option without resending the others. The caller's sen key goes out as sensitivity. The
        // caller's map is only read, because a fresh message map is built.
        try {
            // 构建设置运动检测参数的请求消息
            HashMap<String, Object> message = new HashMap<>();
            message.put("msg_index", 35);  // 消息索引
            message.put("msg_name", "SetMdSwitch");  // 消息名称
            message.put("ipc_id", mDeviceInfo.getIpcId());  // 设备ID
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));  // 设备密码
            
            // 根据传入的参数映射设置相应的运动检测选项
            if (paramsMap.containsKey("alarm_voice")) {
                message.put("alarm_voice", paramsMap.get("alarm_voice"));  // 报警语音开关
            }
            if (paramsMap.containsKey("motion_detect")) {
                message.put("motion_detect", paramsMap.get("motion_detect"));  // 运动检测开关
            }
            if (paramsMap.containsKey("time")) {
                message.put("time", paramsMap.get("time"));  // 检测时间段
            }
            if (paramsMap.containsKey("sen")) {
                message.put("sensitivity", paramsMap.get("sen"));  // 灵敏度
            }
            if (paramsMap.containsKey("type")) {
                // type and alarm_interval are cast to Integer, and -1 means leave the key out. For
                // example, paramsMap {type: -1, alarm_interval: 60} sends only alarm_interval 60.
                // A null value fails when unboxed and a non-Integer value fails the cast; either
                // way the whole call returns null.
                Integer type = (Integer) paramsMap.get("type");
                if (type != -1) {
                    message.put("type", type);  // 检测类型
                }
            }
            if (paramsMap.containsKey("alarm_interval")) {
                Integer alarmInterval = (Integer) paramsMap.get("alarm_interval");
                if (alarmInterval != -1) {
                    message.put("alarm_interval", alarmInterval);  // 报警间隔
                }
            }
            // alarm_voice_index comes from the separate argument, not from paramsMap, and follows
            // the same rule: passing -1 leaves the key out of the message.
            if (alarm_voice_index != -1) {
                message.put("alarm_voice_index", alarm_voice_index);  // 报警语音索引
            }
            if (paramsMap.containsKey("alarm_time")) {
                message.put("alarm_time", paramsMap.get("alarm_time"));  // 报警时间
            }
            if (paramsMap.containsKey("alarm_priv_audio")) {
                message.put("alarm_priv_audio", paramsMap.get("alarm_priv_audio"));  // 报警私有音频
            }
            if (paramsMap.containsKey("alarm_play_count")) {
                message.put("alarm_play_count", paramsMap.get("alarm_play_count"));  // 报警播放次数
            }

            // 发送请求并解析响应
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(
                    MessageBuilder.toJsonWithMotionType(message), mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true, 0);
            // The map is serialized with MessageBuilder.toJsonWithMotionType instead of toJson,
            // the same serializer setAlarmVoice uses.
            return IpcResponseParser.parseSimpleResult(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置传感器开关状态 控制摄像头传感器的开关状态
     * 
     * @param context 应用程序上下文
     * @param mDeviceInfo 目标设备信息
     * @param sensorSwitch 传感器开关状态
     * @return 操作结果对象
     */
    public static BaseResult setSensorSwitch(Context context, DeviceInfo mDeviceInfo, int sensorSwitch) {
        BaseResult baseResult;
        try {
            // 构建JSON请求对象
            JSONObject ctrlMsgJson = new JSONObject();
            ctrlMsgJson.put("ipc_id", mDeviceInfo.getIpcId());  // 设备ID
            ctrlMsgJson.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));  // 设备密码
            ctrlMsgJson.put("msg_name", "IpcCommCtrl");  // 消息名称
            ctrlMsgJson.put("msg_index", 62);  // 消息索引
            // msg_type 8 under IpcCommCtrl is shared with setSensorZoom. This variant sends
            // sensor_switch plus ipc_area, and every key is always present because no value is
            // filtered.
            ctrlMsgJson.put("msg_type", 8);  // 消息类型
            ctrlMsgJson.put("sensor_switch", sensorSwitch);  // 传感器开关状态
            ctrlMsgJson.put("ipc_area", mDeviceInfo.getIpcArea());  // 设备区域
            
            // 发送请求并等待响应
            String resStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(ctrlMsgJson.toString(),
                    mDeviceInfo.getIpcIp(), mDeviceInfo.getIpcPort(), true, 0);

            // 解析JSON响应
            JSONObject resJson = JsonUtils.parseJsonObject(resStr);

            // 封装处理结果
            baseResult = new BaseResult();
            baseResult.setResultCode(JsonUtils.getInt(resJson, "ret"));
            baseResult.dealWlanMsg(JsonUtils.getInt(resJson, "ret"));
            return baseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取运动检测区域配置 查询摄像头的运动检测区域设置
     * 
     * @param context 应用程序上下文
     * @param mDeviceInfo 目标设备信息
     * @return 区域配置响应对象
     */
    public static ResponseInfo getMotionAreaDetect(Context context, DeviceInfo mDeviceInfo) {
        try {
            // 构建请求消息
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 36);  // 消息索引
            message.put("msg_name", "GetMotionAreaDetect");  // 消息名称
            message.put("ipc_id", mDeviceInfo.getIpcId());  // 设备ID
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));  // 设备密码
            
            // 子设备且不满足 Constant.isPos1G 时添加通道信息
            if (mDeviceInfo.isSub()) {
                if (!Constant.isPos1G(mDeviceInfo)) {
                    message.put("channel", 1);
                }
            }
            // 转换为JSON字符串并发送
            String msg = MessageBuilder.toJson(message);
            String returnMsg = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg,
                    mDeviceInfo.getIpcIp(), mDeviceInfo.getIpcPort(), true, 0);
            // 解析响应结果
            return IpcResponseParser.parseAreaFlags(returnMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置联动控制参数 配置摄像头的联动控制相关参数（-1 表示不设置）
     * 
     * @param context 应用程序上下文
     * @param deviceInfo 目标设备信息
     * @param linkX 联动X坐标
     * @param linkY 联动Y坐标
     * @param linkFocus 联动焦点
     * @param linkMotorCollect 联动电机采集
     * @return 操作结果对象
     */
    public static BaseResult setLinkControl(Context context, DeviceInfo deviceInfo, float linkX, float linkY, int linkFocus, int linkMotorCollect) {
        BaseResult baseResult;
        try {
            // 构建请求消息
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 62);  // 消息索引
            message.put("msg_name", "IpcCommCtrl");  // 消息名称
            message.put("msg_type", 7);  // 消息类型：联动控制
            
            // 根据传入的参数设置相应字段
            if (linkX != -1) {
                message.put("link_x", linkX);  // 联动X坐标
            }
            if (linkY != -1) {
                message.put("link_y", linkY);  // 联动Y坐标
            }
            if (linkFocus != -1) {
                message.put("link_focus", linkFocus);  // 联动焦点
            }
            if (linkMotorCollect != -1) {
                message.put("link_motor_collect", linkMotorCollect);  // 联动电机采集
            }
            // The credentials are added after the optional fields. A HashMap does not iterate in
            // insertion order, so this placement does not decide where they appear in the
            // serialized message.
            message.put("ipc_id", deviceInfo.getIpcId());  // 设备ID
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, deviceInfo));  // 设备密码
            
            // 封装处理结果
            baseResult = new BaseResult();
            // The BaseResult created above is returned only if the send and the parse succeed. Any
            // exception drops it and the method returns null from the catch.
            String msg = MessageBuilder.toJson(message);
            String resStr = SocketClient.getInstance4Device(deviceInfo).sendMsg(msg,
                    deviceInfo.getIpcIp(), deviceInfo.getIpcPort(), true, 0);
            
            JSONObject resJson = JsonUtils.parseJsonObject(resStr);
            baseResult.setResultCode(JsonUtils.getInt(resJson, "ret"));
            baseResult.dealWlanMsg(JsonUtils.getInt(resJson, "ret"));
            return baseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置联动参数 配置摄像头的联动功能参数（-1 表示不设置）
     * 
     * @param context 应用程序上下文
     * @param deviceInfo 目标设备信息
     * @param linkSwitch 联动开关
     * @param trackLink 跟踪联动
     * @param linkFocus 联动焦点
     * @return 操作结果对象
     */
    public static BaseResult setLinkParams(Context context, DeviceInfo deviceInfo, int linkSwitch, int trackLink, int linkFocus) {
        BaseResult baseResult;
        try {
            // 构建请求消息
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 62);  // 消息索引
            message.put("msg_name", "IpcCommCtrl");  // 消息名称
            message.put("msg_type", 7);  // 消息类型：联动控制
            
            // 根据传入的参数设置相应字段
            if (linkSwitch != -1) {
                message.put("link_switch", linkSwitch);  // 联动开关
            }
            if (trackLink != -1) {
                message.put("track_link", trackLink);  // 跟踪联动
            }
            if (linkFocus != -1) {
                message.put("link_focus", linkFocus);  // 联动焦点
            }
            message.put("ipc_id", deviceInfo.getIpcId());  // 设备ID
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, deviceInfo));  // 设备密码
            
            // 封装处理结果
            baseResult = new BaseResult();
            String msg = MessageBuilder.toJson(message);
            String resStr = SocketClient.getInstance4Device(deviceInfo).sendMsg(msg,
                    deviceInfo.getIpcIp(), deviceInfo.getIpcPort(), true, 0);
            
            JSONObject resJson = JsonUtils.parseJsonObject(resStr);
            baseResult.setResultCode(JsonUtils.getInt(resJson, "ret"));
            baseResult.dealWlanMsg(JsonUtils.getInt(resJson, "ret"));
            return baseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据参数查询摄像头信息 通过自定义参数映射查询特定摄像头信息
     * 
     * @param context 应用程序上下文
     * @param deviceInfo 目标设备信息
     * @param map 查询参数映射
     * @return 查询结果响应对象
     */
    public static ResponseInfo queryIpcWithParams(Context context, DeviceInfo deviceInfo, Map map)  {
        try {
            // 添加设备ID和密码到查询参数中
            map.put("ipc_id", deviceInfo.getIpcId());
            map.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, deviceInfo));
            
            // 转换为JSON字符串并发送
            String msg = MessageBuilder.toJson(map);
            // The setNeedEnd flag is raised on SocketClient.getInstance() for this one send and
            // lowered once sendMsg returns; getIpcNetWork uses the same pattern. The reply is then
            // parsed by parseRecordFiles.
            SocketClient.getInstance().setNeedEnd(true);
            String returnMsg = SocketClient.getInstance4Device(deviceInfo).sendMsg(msg,
                    deviceInfo.getIpcIp(), deviceInfo.getIpcPort(), true);
            SocketClient.getInstance().setNeedEnd(false);
            // 解析记录文件响应结果
            return IpcResponseParser.parseRecordFiles(returnMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取摄像头信息（消息类型5）
     * 
     * @param context 应用程序上下文
     * @param deviceInfo 目标设备信息
     * @return 设备信息响应对象
     */
    public static ResponseInfo getIpcInfo(Context context, DeviceInfo deviceInfo) {
        try {
            // 构建请求消息
            Map<String, Object> message = new HashMap<>();
            // Several methods here send GetIpcInfo with msg_index 16, each with its own msg_type
            // and parser. Type 5 goes to parsePowerConfig, 7 to parseLinkSwitch, 2 is read locally
            // for anti_value, and 1 goes to parsePresetList. getIpcInfoByType sends any type to
            // parseLightInfo.
            message.put("msg_index", 16);  // 消息索引
            message.put("msg_name", "GetIpcInfo");  // 消息名称
            message.put("ipc_id", deviceInfo.getIpcId());  // 设备ID
            message.put("msg_type", 5);  // 消息类型
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, deviceInfo));  // 设备密码
            
            // 转换为JSON字符串并发送
            String msg = MessageBuilder.toJson(message);
            // parsePowerConfig also receives deviceInfo, whereas most parsers in this class get
            // only the reply string.
            String returnMsg = SocketClient.getInstance4Device(deviceInfo).sendMsg(msg,
                    deviceInfo.getIpcIp(), deviceInfo.getIpcPort(), true);
            // 解析电源配置响应结果
            return IpcResponseParser.parsePowerConfig(deviceInfo, returnMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置传感器缩放参数 配置摄像头传感器的缩放相关参数（负数表示不设置）
     * 
     * @param context 应用程序上下文
     * @param deviceInfo 目标设备信息
     * @param sensorCZoom 传感器缩放级别
     * @param sensorSX 传感器S点X坐标
     * @param sensorSY 传感器S点Y坐标
     * @return 操作结果对象
     */
    public static BaseResult setSensorZoom(Context context, DeviceInfo deviceInfo, int sensorCZoom, int sensorSX, int sensorSY) {
        BaseResult baseResult;
        try {
            // 构建JSON请求对象
            JSONObject ctrlMsgJson = new JSONObject();
            ctrlMsgJson.put("ipc_id", deviceInfo.getIpcId());  // 设备ID
            ctrlMsgJson.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, deviceInfo));  // 设备密码
            ctrlMsgJson.put("msg_name", "IpcCommCtrl");  // 消息名称
            ctrlMsgJson.put("msg_index", 62);  // 消息索引
            ctrlMsgJson.put("msg_type", 8);  // 消息类型
            
            // 根据传入的参数设置相应字段
            if (sensorCZoom >= 0) {
                ctrlMsgJson.put("sensor_c_zoom", sensorCZoom);  // 传感器缩放级别
            }
            if (sensorSX >= 0) {
                ctrlMsgJson.put("sensor_s_x", sensorSX);  // 传感器S点X坐标
            }
            if (sensorSY >= 0) {
                ctrlMsgJson.put("sensor_s_y", sensorSY);  // 传感器S点Y坐标
            }
            
            // 发送请求并等待响应
            String resStr = SocketClient.getInstance4Device(deviceInfo).sendMsg(ctrlMsgJson.toString(),
                    deviceInfo.getIpcIp(), deviceInfo.getIpcPort(), true, 0);
            // 解析JSON响应
            JSONObject resJson = JsonUtils.parseJsonObject(resStr);
            // 封装处理结果
            baseResult = new BaseResult();
            baseResult.setResultCode(JsonUtils.getInt(resJson, "ret"));
            baseResult.dealWlanMsg(JsonUtils.getInt(resJson, "ret"));
            
            return baseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询摄像头信息（消息类型3）
     * 
     * @param context 应用程序上下文
     * @param mDeviceInfo 目标设备信息
     * @return 信息响应对象
     */
    public static ResponseInfo queryIpcStatus(Context context, DeviceInfo mDeviceInfo) {
        try {
            // 构建查询消息（类型3）
            String msg = MessageBuilder.buildIpcInfoMessageWithType(mDeviceInfo, context, 3);
            // 发送查询请求并获取响应
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg,
                    mDeviceInfo.getIpcIp(), mDeviceInfo.getIpcPort(), true, 0);
            // The inner try only separates a parse failure from a send failure in the printed
            // trace; both end at the same null return below.
            try {
                // 解析AlarmConfig响应结果
                return IpcResponseParser.parseAlarmConfig(dataStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取4G网络配置 查询摄像头的4G网络设置信息
     * 
     * @param context 应用程序上下文
     * @param mDeviceInfo 目标设备信息
     * @return SIM卡信息响应对象
     */
    public static ResponseInfo get4gConfig(Context context, DeviceInfo mDeviceInfo) {
        try {
            // 构建请求消息
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 61);  // 消息索引
            message.put("msg_name", "Ipc4gGet");  // 消息名称
            message.put("ipc_id", mDeviceInfo.getIpcId());  // 设备ID
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));  // 设备密码
            
            // 转换为JSON字符串并发送
            String msg = MessageBuilder.toJson(message);
            // The reply goes to parseSimInfo. set4gConfig writes wifi_switch and wifi_pwd under
            // msg_index 60, while this read uses 61.
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true);
            // 解析SIM卡信息响应结果
            ResponseInfo simInfo = IpcResponseParser.parseSimInfo(dataStr);
            return simInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取IPC初始配置
     */
    public static BaseResult getIpcIniConfig(Context context, DeviceInfo mDeviceInfo) {
        try {
            // The message carries only msg_index 32 and msg_name, sent as raw JSONObject text.
            // setDistortCorrection sends the matching SetIpcIniConfig under msg_index 33. The
            // reply here is parsed by parseBitFuncResult.
            JSONObject dataObj = new JSONObject();
            dataObj.put("msg_index", 32);
            dataObj.put("msg_name", "GetIpcIniConfig");
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(dataObj.toString(),
                    mDeviceInfo.getIpcIp(), mDeviceInfo.getIpcPort(), true);
            return IpcResponseParser.parseBitFuncResult(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取迷你摄像头LED状态
     */
    public static ResponseInfo getMiniIpcLed(Context context, DeviceInfo mDeviceInfo) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 43);
            message.put("msg_name", "GetMiniIpcLed");
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true, 0);
            // The reply goes to parseInfraredLedInfo. Like the setters, this request uses the
            // five-argument sendMsg with 0.
            ResponseInfo info = IpcResponseParser.parseInfraredLedInfo(dataStr);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置低功耗摄像头配置（负数或空字符串的项不设置）
     */
    public static BaseResult setPowerConfig(Context context, DeviceInfo deviceInfo, LowPowerIpcSettings config) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 62);
            message.put("msg_name", "IpcCommCtrl");
            message.put("ipc_id", deviceInfo.getIpcId());
            message.put("msg_type", 5);
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, deviceInfo));
            // Numeric settings are sent when >= 0, so 0 is a real value. For example, powerMode 0,
            // lowpowerThreshold -1 and outdoorMode 1 send power_mode 0 and outdoor_mode 1 only.
            if (config.getPowerMode() >= 0) {
                // 低功耗模式
                message.put("power_mode", config.getPowerMode());
            }
            if (config.getLowpowerThreshold() >= 0) {
                // 低电量阈值
                message.put("lowpower_threshold", config.getLowpowerThreshold());
            }
            // pir_ctrl_cmd is skipped only when it equals the empty string. If getPirCtrlCmd
            // returns null, this comparison throws and the call returns null.
            if (!config.getPirCtrlCmd().equals("")) {
                // 人体感应控制命令
                message.put("pir_ctrl_cmd", config.getPirCtrlCmd());
            }
            if (config.getOutdoorMode() >= 0) {
                // 户外模式
                message.put("outdoor_mode", config.getOutdoorMode());
            }
            String msg = MessageBuilder.toJson(message);
            String result = SocketClient.getInstance4Device(deviceInfo).sendMsg(msg, deviceInfo.getIpcIp(),
                    deviceInfo.getIpcPort(), true, 0);
            BaseResult baseResult = IpcResponseParser.parseSimpleResult(result);
            return baseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过 SocketManager 发送消息（不带密码）
     */
    public static BaseResult sendMapToDevice(DeviceInfo mDeviceInfo, Map message) {
        // Adds only ipc_id to the caller's map and modifies that map in place, so any password
        // must already be in it. This is the only request in the class sent with a trailing
        // sendMsg argument of 3.
        try {
            message.put("ipc_id", mDeviceInfo.getIpcId());
            String msg = MessageBuilder.toJson(message);
            String result = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true, 3);
            return IpcResponseParser.parseSimpleResult(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 修改密码
     */
    public static BaseResult changePassword(Context context, DeviceInfo mDeviceInfo, Map params) {
        try {
            params.put("ipc_id", mDeviceInfo.getIpcId());
            // ipc_pwd is first set from DevicePwdUtil and then replaced by the raw old_pwd value
            // when the caller supplies one. So for {old_pwd: X, ...} the message carries X exactly
            // as given, not passed through DevicePwdUtil. The old_pwd key also stays in params and
            // is sent with it.
            params.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            // 有旧密码时用旧密码校验
            if (params.containsKey("old_pwd")) {
                params.put("ipc_pwd", params.get("old_pwd"));
            }
            String msg = MessageBuilder.toJson(params);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true, 0);
            return IpcResponseParser.parseSimpleResult(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询录像配置信息
     */
    public static TfInfo getSdRecord(Context context, DeviceInfo mDeviceInfo) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 19);
            message.put("msg_name", "GetSdRecord");
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true);
            // Reads the recording settings under msg_index 19, next to the 20 that setSdRecord
            // uses. parseTfInfo returns a TfInfo directly rather than a ResponseInfo.
            return IpcResponseParser.parseTfInfo(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置 anti_value
     */
    public static BaseResult setAntiValue(Context context, DeviceInfo mDeviceInfo, int anti_value) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 62);
            message.put("msg_name", "IpcCommCtrl");
            message.put("ipc_id", mDeviceInfo.getIpcId());
            // msg_type 2 under IpcCommCtrl carries anti_value. getIpcStatus reads the same key
            // back through GetIpcInfo with msg_type 2.
            message.put("msg_type", 2);
            message.put("anti_value", anti_value);
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true);
            return IpcResponseParser.parseSimpleResult(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置报警参数（消息类型3）
     */
    public static BaseResult setAlarmVoice(Context context, DeviceInfo mDeviceInfo, int alarmVoiceIndex, HashMap params) {
        try {
            // message and params are the same map, so every entry the caller put in is sent too,
            // except an alarm_interval of -1, which is removed from it.
            // The caller's map is left holding the credentials and the fields added below.
            HashMap<String, Object> message = params;
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            message.put("msg_name", "IpcCommCtrl");
            message.put("msg_index", 62);
            // These puts replace any msg_name, msg_index or msg_type the caller had in params.
            // ipc_pwd can still be replaced by old_pwd just below.
            message.put("msg_type", 3);
            if (alarmVoiceIndex != -1) {
                message.put("alarm_voice_index", alarmVoiceIndex);
            }
            if (message.containsKey("old_pwd")) {
                message.put("ipc_pwd", params.get("old_pwd"));
            }

            // The sen value is copied to sensitivity. Because message is the caller's map, both
            // sen and sensitivity go out with the same value.
            if (message.containsKey("sen")) {
                message.put("sensitivity", params.get("sen"));
            }

            // For example, params {alarm_interval: -1, sen: 3} is sent with sen 3 and sensitivity
            // 3 and no alarm_interval, while {alarm_interval: 30} keeps 30. A non-Integer
            // alarm_interval fails the cast and the call returns null.
            if (message.containsKey("alarm_interval")) {
                Integer alarmInterval = (Integer) params.get("alarm_interval");
                if (alarmInterval != -1) {
                    message.put("alarm_interval", alarmInterval);
                } else {
                    message.remove("alarm_interval");
                }
            }
            String msg = MessageBuilder.toJsonWithMotionType(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true, 0);
            return IpcResponseParser.parseSimpleResult(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取ipc扩展信息
     */
    public static ResponseInfo getIpcInfoExt(Context context, DeviceInfo mDeviceInfo) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 16);
            message.put("msg_name", "GetIpcInfo");
            message.put("msg_type", 7);
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true, 0);
            // msg_type 7 here is the same number setLinkControl and setLinkParams use for
            // IpcCommCtrl. The reply is parsed by parseLinkSwitch.
            ResponseInfo stateInfo = IpcResponseParser.parseLinkSwitch(dataStr);
            return stateInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询智能家居外设配置信息
     */
    public static BaseResult getSmartHomePeripheral(Context context, DeviceInfo mDeviceInfo, int peripheral_type) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 59);
            message.put("msg_name", "SmartHomeGet");
            message.put("peripheral_type", peripheral_type);
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            if (message.containsKey("old_pwd")) {
                message.put("ipc_pwd", message.get("old_pwd"));
            }
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true, 0);
            // The reply goes to parseStatusResult rather than parseSimpleResult, though the
            // declared return type is still BaseResult.
            return IpcResponseParser.parseStatusResult(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取ipcinfo信息
     */
    public static DeviceInfo getDeviceInfo(DeviceInfo mDeviceInfo, Context context) {
        // Takes the device first and the context second, the reverse of the other methods. The
        // whole message text comes from MessageBuilder.buildIpcInfoMessage. The method returns
        // whatever parseDeviceInfoResponse produces, not the mDeviceInfo that was passed in.
        try {
            String msg = MessageBuilder.buildIpcInfoMessage(mDeviceInfo, context);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true);
            DeviceInfo deviceInfo = IpcResponseParser.parseDeviceInfoResponse(dataStr);
            return deviceInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置4G配置
     */
    public static BaseResult set4gConfig(Context context, DeviceInfo deviceInfo, HashMap params) {
        try {
            // A LinkedHashMap keeps the header and credential keys ahead of the optional Wi-Fi
            // fields for anything that iterates the map in order.
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("msg_index", 60);
            message.put("msg_name", "Ipc4gSet");
            message.put("ipc_id", deviceInfo.getIpcId());
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, deviceInfo));
            // Only wifi_switch and wifi_pwd are read from params; other keys are ignored.
            // wifi_switch must be a Boolean: a null value fails when unboxed and another type
            // fails the cast, and either makes the call return null. A null wifi_pwd passes the
            // String cast and is put as null.
            if (params.containsKey("wifi_switch")) {
                boolean wifiSwitch = (Boolean) params.get("wifi_switch");
                message.put("wifi_switch", wifiSwitch);
            }
            if (params.containsKey("wifi_pwd")) {
                String wifiPwd = (String) params.get("wifi_pwd");
                message.put("wifi_pwd", wifiPwd);
            }
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(deviceInfo).sendMsg(msg, deviceInfo.getIpcIp(),
                    deviceInfo.getIpcPort(), true);
            BaseResult set4gConf = IpcResponseParser.parseSimpleResult(dataStr);
            return set4gConf;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 校验摄像头默认密码
     */
    public static DeviceInfo verifyDefaultPassword(Context context, DeviceInfo mDeviceInfo) {
        try {
            Map<String, Object> message = new HashMap<String, Object>();
            message.put("msg_index", 18);
            message.put("msg_name", "VerifyIpcPassword");
            message.put("ipc_id", mDeviceInfo.getIpcId());
            // The password is always DevicePwdUtil.encryptPwd applied to the literal "123" for
            // this device, never the stored password. The request is serialized with
            // toJsonWithTime, as setSdRecord is.
            message.put("ipc_pwd", DevicePwdUtil.encryptPwd(mDeviceInfo, "123"));
            message.put("from", 0);
            String msg = MessageBuilder.toJsonWithTime(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true);
            BaseResult result = IpcResponseParser.parseSimpleResult(dataStr);
            if (result == null)
                return null;
            // Outcomes: ret 200 sets defaultPwd true and result code 200. ret 511 sets defaultPwd
            // false and code 511. Any other ret, such as 401, sets defaultPwd false and code 200.
            // A null parse result returns null and leaves mDeviceInfo untouched; otherwise the
            // object passed in is changed and returned.
            if (result.getResultCode() == 200) {
                mDeviceInfo.setResultCode(200);
                mDeviceInfo.setDefaultPwd(true);
                return mDeviceInfo;
            }
            mDeviceInfo.setDefaultPwd(false);
            mDeviceInfo.setResultCode(200);
            if (result.getResultCode() == 511) {
                mDeviceInfo.setResultCode(511);
            }
            return mDeviceInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询ipc信息（消息类型2），成功时返回 anti_value
     */
    public static ResponseInfo getIpcStatus(Context context, DeviceInfo mDeviceInfo) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 16);
            message.put("msg_name", "GetIpcInfo");
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("msg_type", 2);
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true);
            ResponseInfo stateInfo = new ResponseInfo();
            // A null reply becomes result code 511 without any parsing, so this method returns
            // null only when an exception is thrown.
            if (dataStr == null) {
                stateInfo.setResultCode(511);
                return stateInfo;
            }

            JSONObject body = JsonUtils.parseJsonObject(dataStr);
            stateInfo.setResultCode(JsonUtils.getInt(body, "ret"));
            stateInfo.dealWlanMsg(JsonUtils.getInt(body, "ret"));
            // anti_value is read and stored with setObject only when ret is 200. For any other
            // code the result carries no object.
            if (stateInfo.getResultCode() == 200) {
                stateInfo.setObject(JsonUtils.getInt(body, "anti_value"));
            }
            return stateInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化设备SD卡
     */
    public static BaseResult formatSdCard(Context context, DeviceInfo mDeviceInfo) {
        try {
            Map<String, Object> message = new HashMap<>();
            // The message holds only the header and the credentials. It uses the four-argument
            // sendMsg, and the reply goes to parseSimpleResult.
            message.put("msg_index", 12);
            message.put("msg_name", "FormatSdCard");
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true);
            return IpcResponseParser.parseSimpleResult(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Passes both arguments straight to broadcastWakeup and returns its result, which is always
     * null.
     */
    public static Object wakeUp(String wakeupInfo, String targetIp) {
        return broadcastWakeup(wakeupInfo, targetIp);
    }

    /**
     * 广播唤醒设备进行通信
     * 
     * @param wakeupInfo 唤醒信息
     * @param targetIp 目标IP地址（为空时只做广播）
     * @return 总是null
     */
    public static Object broadcastWakeup(String wakeupInfo, String targetIp) {
        try {
            Log.d("SocketController", "----------hwLanWakeup:" + wakeupInfo);
            // The payload is the plain text hwlanwakeup followed by wakeupInfo, not JSON; a null
            // wakeupInfo is appended as the text null. It is always broadcast, and is also sent to
            // targetIp through ipBroadcast when targetIp is neither null nor empty.
            SocketClient.brocatMsg("hwlanwakeup" + wakeupInfo);
            if(targetIp != null && !targetIp.equals("")) {
                SocketClient.ipBroadcast(targetIp, "hwlanwakeup" + wakeupInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 预置位操作 控制摄像头预置位的配置
     * 
     * @param context 应用程序上下文
     * @param deviceInfo 目标设备信息
     * @param flag 操作标志
     * @param presetId 预置位ID
     * @param presetlist 预置位列表
     * @return 操作结果对象
     */
    public static BaseResult setPresetPositions(Context context, DeviceInfo deviceInfo, int flag, int presetId, List presetlist) {
        BaseResult takePhotoResult;
        try {
            // 构建请求消息
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 62);  // 消息索引
            message.put("msg_name", "IpcCommCtrl");  // 消息名称
            message.put("ipc_id", deviceInfo.getIpcId());  // 设备ID
            message.put("msg_type", 1);  // 消息类型
            message.put("flag", flag);  // 操作标志
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, deviceInfo));  // 设备密码
            
            // 根据传入的参数设置相应字段
            if (presetId >= 0) {
                message.put("preset_id", presetId);  // 预置位ID
            }
            
            // 如果操作标志为0，则设置预置位列表
            if (flag == 0) {
                JSONArray presetJa = new JSONArray();
                // 遍历预置位列表，并添加到请求消息中
                for(int i = 0; i < presetlist.size(); i++) {
                    JSONObject presetJson = new JSONObject();
                    String presetstr = ((PresetPosBean) presetlist.get(i)).getPset();
                    // 对预置位字符串进行Base64编码
                    if(!presetstr.equals("")) {
                        // A non-empty pset is Base64-encoded without line breaks from getBytes in
                        // the platform default charset, which is UTF-8 on Android; for example,
                        // "ab" becomes "YWI=". An empty pset is sent as an empty string, and a
                        // null pset throws at the equals call.
                        presetstr = Base64.encodeToString(presetstr.getBytes(), Base64.NO_WRAP);
                    }
                    presetJson.put("pset", presetstr);
                    presetJson.put("pset_id", ((PresetPosBean) presetlist.get(i)).getPsetId());
                    presetJson.put("time_key", ((PresetPosBean) presetlist.get(i)).getTimeKey());
                    presetJa.put(presetJson);
                }
                // The array keeps the order of presetlist, one object per element, each with pset,
                // pset_id and time_key.
                message.put("preset", presetJa);
            }
            
            // 转换为JSON字符串并发送
            String msg = MessageBuilder.toJson(message);
            String takePhotoStr = SocketClient.getInstance4Device(deviceInfo).sendMsg(msg,
                    deviceInfo.getIpcIp(), deviceInfo.getIpcPort(), true, 0);
            // 解析响应结果
            takePhotoResult = IpcResponseParser.parseSimpleResult(takePhotoStr);
            return takePhotoResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取IPC网络配置 查询摄像头的网络设置信息
     * 
     * @param mDeviceInfo  目标设备信息
     * @param message 包含查询参数的消息映射
     * @return IPC网络配置响应对象
     */
    public static IpcNetWork getIpcNetWork(DeviceInfo mDeviceInfo, Map message) {
        try {
            message.put("ipc_id", mDeviceInfo.getIpcId());
            String msg = MessageBuilder.toJson(message);
            // Only ipc_id is added to the caller's map, which is modified in place, and no
            // password is added. The send uses a trailing argument of 20, which no other request
            // here uses, inside the same setNeedEnd pattern as queryIpcWithParams.
            SocketClient.getInstance().setNeedEnd(true);
            String returnMsg = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true, 20);
            SocketClient.getInstance().setNeedEnd(false);
            return IpcResponseParser.parseWifiNetwork(returnMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据类型获取IPC信息 通过指定消息类型查询摄像头的特定信息
     * 
     * @param context 应用程序上下文
     * @param mDeviceInfo 目标设备信息
     * @param msgType 消息类型
     * @return IPC信息响应对象
     */
    public static ResponseInfo getIpcInfoByType(Context context, DeviceInfo mDeviceInfo, int msgType) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 16);
            message.put("msg_name", "GetIpcInfo");
            message.put("ipc_id", mDeviceInfo.getIpcId());
            // Any msgType is sent as given, and the reply always goes to parseLightInfo whatever
            // type was requested.
            message.put("msg_type", msgType);
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo)
                    .sendMsg(msg, mDeviceInfo.getIpcIp(), mDeviceInfo.getIpcPort(), true);
            return IpcResponseParser.parseLightInfo(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置标志动作 控制摄像头的各种功能标志
     * 
     * @param context 应用程序上下文
     * @param mDeviceInfo 目标设备信息
     * @param flag 标志位
     * @param action 动作类型
     * @return 操作结果对象
     */
    public static BaseResult setFlagAction(Context context, DeviceInfo mDeviceInfo, int flag, int action) {
        BaseResult baseResult;
        try {
            // 构建请求消息
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 62);  // 消息索引
            message.put("msg_name", "IpcCommCtrl");  // 消息名称
            message.put("ipc_id", mDeviceInfo.getIpcId());  // 设备ID
            // msg_type 0 under IpcCommCtrl carries flag and action exactly as given, with no -1
            // filtering. setPresetPositions sends the same flag key under msg_type 1.
            message.put("msg_type", 0);  // 消息类型
            message.put("flag", flag);  // 标志位
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));  // 设备密码
            message.put("action", action);  // 动作类型

            // 转换为JSON字符串并发送
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg,
                    mDeviceInfo.getIpcIp(), mDeviceInfo.getIpcPort(), true, 0);
            // 解析响应结果
            baseResult = IpcResponseParser.parseSimpleResult(dataStr);
            return baseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取IPC信息（消息类型1），解析时带入设备ID
     * 
     * @param context 应用程序上下文
     * @param mDeviceInfo 目标设备信息
     * @return IPC信息响应对象
     */
    public static ResponseInfo getIpcInfoWithId(Context context, DeviceInfo mDeviceInfo) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 16);
            message.put("msg_name", "GetIpcInfo");
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("msg_type", 1);
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true, 0);
            // parsePresetList receives the device's ipc_id along with the reply string.
            return IpcResponseParser.parsePresetList(dataStr, mDeviceInfo.getIpcId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 刷新 SocketManager
     */
    public static void refreshDevices() {
        // Closes the socket held by SocketClient.getInstance(), the same accessor the setNeedEnd
        // calls use; the request methods send through getInstance4Device instead.
        SocketClient.getInstance().closeSocket();
    }

    /**
     * 获取运动检测配置 查询摄像头的运动检测功能配置信息
     * 
     * @param context 应用程序上下文
     * @param mDeviceInfo 目标设备信息
     * @return 运动检测配置响应对象
     */
    public static ResponseInfo getMotionDetect(Context context, DeviceInfo mDeviceInfo) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 34);
            message.put("msg_name", "GetMdSwitch");
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            // Adds from 0, as verifyDefaultPassword does. The reply is parsed by
            // parseMotionDetectInfo.
            message.put("from", 0);
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true);
            return IpcResponseParser.parseMotionDetectInfo(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取IPC语言设置 查询摄像头的系统语言设置
     * 
     * @param context 应用程序上下文
     * @param mDeviceInfo 目标设备信息
     * @return 语言设置响应对象
     */
    public static ResponseInfo getIpcLanguage(Context context, DeviceInfo mDeviceInfo) {
        try {
            Map<String, Object> message = new HashMap<>();
            message.put("msg_index", 54);
            message.put("msg_name", "GetIpcLanguage");
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true);
            // The reply goes to parseLanguageList. Like the other reads, this request uses the
            // four-argument sendMsg.
            return IpcResponseParser.parseLanguageList(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据映射参数查询摄像头信息 通过自定义参数映射查询特定摄像头信息
     * 
     * @param context 应用程序上下文
     * @param mDeviceInfo 目标设备信息
     * @param message 查询参数映射
     * @return 查询结果响应对象
     */
    public static ResponseInfo queryIpcWithMap(Context context, DeviceInfo mDeviceInfo, Map message) {
        try {
            // Handles the map the same way as queryIpcWithParams, writing ipc_id and ipc_pwd into
            // the caller's map. It does not set setNeedEnd, and the reply goes to parseRecordDays
            // instead of parseRecordFiles.
            message.put("ipc_id", mDeviceInfo.getIpcId());
            message.put("ipc_pwd", DevicePwdUtil.getDevicePwd(context, mDeviceInfo));
            String msg = MessageBuilder.toJson(message);
            String dataStr = SocketClient.getInstance4Device(mDeviceInfo).sendMsg(msg, mDeviceInfo.getIpcIp(),
                    mDeviceInfo.getIpcPort(), true);
            return IpcResponseParser.parseRecordDays(dataStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
