package com.brivotec;

import com.hw.bean.NormalDataInfo;
import com.hw.view.aicloud.AiCloudTypeEven;

import java.util.ArrayList;
import java.util.List;

/**
 * Icons of the events and AI labels of cloud recordings, from AiCloudTypeEven.
 */
public class EventIconMapper {

    /**
     * The coloured label icon of an event type or AI label id; 0 when there is none.
     */
    public static int getIconRes(int eventType) {
        for (AiCloudTypeEven type : AiCloudTypeEven.values()) {
            if (type.getId() == eventType && type != AiCloudTypeEven.ALL) {
                return type.getColorIcon();
            }
        }
        return 0;
    }

    /**
     * The label filter of the cloud replay: one item per label, the selected id marked. Without
     * the AI plan the AI labels (type -1) show their lock icon.
     */
    public List<NormalDataInfo> getLabelItems(boolean notBought, int selectedId) {
        List<NormalDataInfo> items = new ArrayList<>();
        for (AiCloudTypeEven type : AiCloudTypeEven.values()) {
            NormalDataInfo info = new NormalDataInfo(type.name(), type.getId() == selectedId, type.getId());
            info.setType(notBought ? type.getType() : 1);
            info.setIconRes(type.getNormalIcon());
            info.setSelectIconRes(type.getSelectIcon());
            info.setFlagIconRes(type.getLockIcon());
            items.add(info);
        }
        return items;
    }
}
