package com.hw.bean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A camera light's state: switch, brightness, mode, lighting duration and the lighting plan, and
 * the time the state was read (currentTimeMillis).
 */
public class IpcLightInfo {
    private int light_switch;
    private int brightness;
    private int lighting_mode;
    private int lighting_duration;
    private int isDengState;
    private int brightRelateBat;
    private boolean hasLightingPlan;
    private List<TfRecordTime> lighting_plan;
    private long updateTime;

    public int getLight_switch() {
        return light_switch;
    }

    public void setLight_switch(int light_switch) {
        this.light_switch = light_switch;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getLighting_mode() {
        return lighting_mode;
    }

    public void setLighting_mode(int lighting_mode) {
        this.lighting_mode = lighting_mode;
    }

    public int getLighting_duration() {
        return lighting_duration;
    }

    public void setLighting_duration(int lighting_duration) {
        this.lighting_duration = lighting_duration;
    }

    public int getIsDengState() {
        return isDengState;
    }

    public void setIsDengState(int isDengState) {
        this.isDengState = isDengState;
    }

    public int getBrightRelateBat() {
        return brightRelateBat;
    }

    public void setBrightRelateBat(int brightRelateBat) {
        this.brightRelateBat = brightRelateBat;
    }

    public boolean isHasLightingPlan() {
        return hasLightingPlan;
    }

    public void setHasLightingPlan(boolean hasLightingPlan) {
        this.hasLightingPlan = hasLightingPlan;
    }

    public List<TfRecordTime> getLighting_plan() {
        return lighting_plan;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /** Raw lists of plan entries are accepted as they come. */
    @SuppressWarnings("unchecked")
    public void setLighting_plan(List lighting_plan) {
        this.lighting_plan = lighting_plan;
    }

    /** The state values in one text: two infos with the same tag show the same state. */
    public String getTag() {
        return light_switch + "," + brightness + "," + lighting_mode + "," + lighting_duration + ","
                + isDengState + "," + brightRelateBat;
    }

    /** The plan as the camera takes it: index, start, end and enable of each entry. */
    public JSONArray toPlanJSON() {
        JSONArray array = new JSONArray();
        if (lighting_plan == null) return array;
        try {
            for (TfRecordTime time : lighting_plan) {
                JSONObject item = new JSONObject();
                item.put("index", time.getId());
                item.put("start", time.getStartTime());
                item.put("end", time.getEndTime());
                item.put("enable", time.isEnable());
                array.put(item);
            }
        } catch (JSONException e) {
            // put only fails for a NaN or infinite number, which these fields never hold
        }
        return array;
    }

}
